/*
 * Shows a user card inside a chat: setData fills the avatar, name, motto, gender icon, follow
 * state and a horizontal photo strip from a ChatCardResponse, and stores it in cardData. The click
 * handlers set up in init read cardData when the tap happens, so taps before setData do nothing
 * and later taps use the card set last. Tapping the card opens the user's space, and tapping
 * follow posts a CardFollowEvent through EventBus. Tapping a photo opens the whole photo list at
 * that position through IPhotoService.
 */
package com.tordario.message.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.tordario.basic.bean.response.ChatCardResponse
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.message.bean.event.CardFollowEvent
import com.tordario.message.databinding.MessageWidgetChatCardBinding
import com.tordario.message.ui.adapter.ChatCardPhotoAdapter
import com.tordario.resources.R
import org.greenrobot.eventbus.EventBus

class MessageChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        MessageWidgetChatCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last card passed to setData; it stays null until then, which makes every click handler in
     * init do nothing.
     */
    var cardData: ChatCardResponse? = null

    /**
     * Only the instance present at construction is wired into the RecyclerView and its item click
     * listener by init.
     */
    var adapter: ChatCardPhotoAdapter = ChatCardPhotoAdapter()

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.addItemDecoration(CommonItemDecoration(ResUtils.getDimensionPixelSize(R.dimen.dp_6), 0))

        //点击跳转用户详情
        binding.viewClick.setThrottledClick {
            cardData?.let {
                AppRouter.openUserSpace(context, it.uid)
            }
        }
        binding.llFollow.setThrottledClick {
            cardData?.let {
                // Sends the class name as the event source along with the uid; this view does not
                // change its own follow state, which only changes when setData is called again.
                EventBus.getDefault().post(CardFollowEvent(this@MessageChatCardView.javaClass.name, it.uid))
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (cardData != null) {
                // The URL list is rebuilt from cardData on every tap, so position indexes the same
                // photos list last submitted to the adapter; tapping the third thumbnail passes 2
                // along with all URLs.
                val photoList = arrayListOf<String>()
                cardData?.photos?.forEach {
                    photoList.add(it.url)
                }
                IPhotoService.getService()
                    ?.loadBigPic(context, position, photoList)
            }
        }

    }


    fun setData(data: ChatCardResponse) {
        cardData = data
        //头像
        binding.ivAvatar.loadImage(data.avatar)
        //昵称
        binding.tvName.text = data.nickName
        //座右铭
        binding.tvMotto.text = data.motto
        //指定性别
        binding.ivGender.load(
            if (data.sex == 1) {
                R.drawable.basic_icon_oval_male
            } else {
                R.drawable.basic_icon_oval_female
            }
        )
        //照片
        val visible = data.photos.isNotEmpty()
        binding.recyclerView.setVisibleOrGone(visible)

        //是否关注
        if (data.hasFavor) {
            //已关注
            binding.llFollow.background = ResUtils.getDrawable(R.drawable.basic_rect_bg_dark_color_30)
            binding.tvFollow.text = ResUtils.getString(R.string.basic_has_following)
            binding.ivFollow.setVisibleOrGone(false)
            // Turning off clicks on llFollow keeps an already followed card from posting another
            // follow event.
            binding.llFollow.isClickable = false
        } else {
            //未关注
            binding.llFollow.background = ResUtils.getDrawable(R.drawable.basic_rect_bg_dark_color_30)
            binding.tvFollow.text = ResUtils.getString(R.string.basic_follow)
            binding.ivFollow.setVisibleOrGone(true)
            binding.llFollow.isClickable = true
        }

        // An empty list is still submitted; the strip is then hidden by setVisibleOrGone rather
        // than left showing old photos.
        adapter.submitList(data.photos) //照片列表
    }

}
