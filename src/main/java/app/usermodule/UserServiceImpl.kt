/*
 * Lets modules that cannot see the user module's classes reach its fragments, settings and space
 * screens, and its send-gift pop, through IUserService. AutoService registers it. The navigation
 * methods pass the given context, which may be null, to one screen's static launcher. The getters
 * build a new fragment or pop on every call. toUserVerify is the only method that reads shared
 * state, the certification data held by UserManager.
 */
package app.usermodule

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.auto.service.AutoService
import com.lxj.xpopup.core.BasePopupView
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.component.user.IUserService
import com.tordario.user.ui.activity.setting.AboutUsActivity
import com.tordario.user.ui.activity.setting.FeedBackActivity
import com.tordario.user.ui.activity.setting.account.AccountSecurityActivity
import com.tordario.user.ui.activity.setting.verify.RealNameVerifyActivity
import com.tordario.user.ui.activity.setting.verify.VerifyInfoActivity
import com.tordario.user.ui.activity.space.EditProfileActivity
import com.tordario.user.ui.activity.space.UserSpaceActivity
import com.tordario.user.ui.activity.teenager.TeenagerSettingActivity
import com.tordario.user.ui.fragment.MineFragment
import com.tordario.user.ui.fragment.UserSpaceFragment
import com.tordario.user.ui.pop.SendGiftPop

/**
 * The user module's screens for the other modules (registered in META-INF/services).
 */
@AutoService(IUserService::class)
class UserServiceImpl : IUserService {

    override fun getMineFragment(): Fragment {
        // A new MineFragment on each call; nothing is cached here.
        return MineFragment()
    }

    /**
     * The space of uid without its own title bar, for a host screen.
     */
    override fun getUserMainFragment(uid: Long): Fragment {
        return UserSpaceFragment.newInstance(uid, false)
    }

    override fun toEditProfile(context: Context?) {
        EditProfileActivity.start(context)
    }

    override fun toAccountSecurity(context: Context?) {
        AccountSecurityActivity.navigate(context)
    }

    override fun toFeedback(context: Context?) {
        FeedBackActivity.launch(context)
    }

    /**
     * A verified user sees the verified name and ID (and may change them); others verify.
     */
    override fun toUserVerify(context: Context?) {
        if (UserManager.isCertified) {
            // The verified ID number and name are read from UserManager at call time and passed on
            // to the info screen.
            VerifyInfoActivity.start(context, UserManager.idCard, UserManager.name)
        } else {
            RealNameVerifyActivity.launch(context)
        }
    }

    override fun toAboutUs(context: Context?) {
        AboutUsActivity.start(context)
    }

    override fun toTeenagerSetting(context: Context?) {
        TeenagerSettingActivity.navigate(context)
    }

    override fun toUserSpace(context: Context?, uid: Long) {
        UserSpaceActivity.navigate(context, uid)
    }

    override fun getSendGiftPop(context: Context, user: UserModel, chatType: String, selectedIndex: String?): BasePopupView? {
        // A new pop for each call; selectedIndex is handed over as given, including null.
        return SendGiftPop(context, user, chatType, selectedIndex)
    }
}
