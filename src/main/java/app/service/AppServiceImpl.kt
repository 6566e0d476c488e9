package app.service

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.google.auto.service.AutoService
import com.lxj.xpopup.core.CenterPopupView
import com.tordario.basic.serviceloader.component.app.IAppService
import com.tordario.sport.ui.MainActivity
import com.tordario.sport.ui.QuickChargeActivity
import com.tordario.sport.ui.pop.UpdatePop

/**
 * The app module's side of IAppService: the main screen, the quick-charge screen and the update
 * pop, for modules that cannot see the app module's classes.
 */
@AutoService(IAppService::class)
class AppServiceImpl : IAppService {
    override fun toMainActivity(context: Context?, block: (Postcard?) -> Unit) {
        MainActivity.navigate(context, block)
    }

    override fun toQuickCharge(context: Context?) {
        QuickChargeActivity.navigateTo(context)
    }

    override fun getJumpClass(): Class<*> = MainActivity::class.java

    override fun getUpdatePop(context: Context): CenterPopupView = UpdatePop(context)
}
