/*
 * Shows a feed of post beans in a RecyclerView with one text-only layout and nine picture layouts.
 * Each item's postType is returned as its view type, so that value chooses which registered
 * listener creates and binds the row. Types 1 to 9 all inflate the same picture item and add a
 * grid widget holding that many ImageViews into its flPic container. Each holder keeps those views
 * in order, so bindPics can pair them with the bean's picList by index. Every onBind first casts
 * the item to the bean class its layout expects, then fills the header, bottom, title and content,
 * and for picture types the images.
 */
package com.tordario.post.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.datamodel.PostDataPicBean
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.databinding.PostItemListPicBinding
import com.tordario.post.databinding.PostItemListTextBinding
import com.tordario.post.databinding.PostWidgetPicEightBinding
import com.tordario.post.databinding.PostWidgetPicFiveBinding
import com.tordario.post.databinding.PostWidgetPicFourBinding
import com.tordario.post.databinding.PostWidgetPicNineBinding
import com.tordario.post.databinding.PostWidgetPicOneBinding
import com.tordario.post.databinding.PostWidgetPicSevenBinding
import com.tordario.post.databinding.PostWidgetPicSixBinding
import com.tordario.post.databinding.PostWidgetPicThreeBinding
import com.tordario.post.databinding.PostWidgetPicTwoBinding
import com.tordario.post.ui.helper.ImageLoadHelper
import com.tordario.post.ui.widget.PostListBottomView
import com.tordario.post.ui.widget.PostListHeaderView

/**
 * 信息流适配器
 */
class PostListAdapter : BaseMultiItemAdapter<PostDataBaseBean>() {

    /**
     * View type ids 0 to 9 are registered here and must match the postType values of the items,
     * because onItemViewType at the end of this chain returns items[position].postType unchanged.
     * For example, a bean with postType 4 is created by the four-picture listener and bound as a
     * PostDataPicBean.
     */
    init {
        // Type 0 is the text-only row, which has header, bottom, title and content but no picture
        // container.
        addItemType(0, object: OnMultiItemAdapterListener<PostDataBaseBean, TextVH> {
            override fun onBind(holder: TextVH, position: Int, item: PostDataBaseBean?) {
                // If the item is null or not a PostDataTextBean, binding stops here. A recycled
                // holder then keeps the views it showed for its previous item.
                val bean = item as? PostDataTextBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                // Title and content are set through bindText, so each one is hidden when its
                // string is null or empty.
                bindText(bean.title, holder.viewBinding.tvTittle)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TextVH {
                val binding = PostItemListTextBinding.inflate(LayoutInflater.from(context), parent, false)
                return TextVH(binding)
            }
        }).addItemType(1, object: OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
            // All picture types from 1 to 9 share this exact body; they differ only in how many
            // ImageViews their holder carries.
            override fun onBind(holder: PicVH, position: Int, item: PostDataBaseBean?) {
                val bean = item as? PostDataPicBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                bindText(bean.title, holder.viewBinding.tvTittle)
                // picList entries are paired with holder.picViewList by index. The one-view list
                // of this type is what makes bindPics treat the image as a single picture.
                bindPics(bean.picList, holder.picViewList)
            }

            // The outer picture item is inflated without attaching it, because RecyclerView adds
            // the row itself. The grid widget is inflated with attachToParent true so it becomes a
            // child of flPic.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                val binding = PostItemListPicBinding.inflate(LayoutInflater.from(context), parent, false)
                val picBinding = PostWidgetPicOneBinding.inflate(LayoutInflater.from(context), binding.flPic, true)
                // A one-element list makes picViews.size == 1 in bindPics, which is the only case
                // where isSinglePic is true.
                return PicVH(binding, listOf(picBinding.ivPic1))
            }
        }).addItemType(2, object: OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
            override fun onBind(holder: PicVH, position: Int, item: PostDataBaseBean?) {
                val bean = item as? PostDataPicBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                bindText(bean.title, holder.viewBinding.tvTittle)
                bindPics(bean.picList, holder.picViewList)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                val binding = PostItemListPicBinding.inflate(LayoutInflater.from(context), parent, false)
                val picBinding = PostWidgetPicTwoBinding.inflate(LayoutInflater.from(context), binding.flPic, true)
                // List order fixes which picList index each view shows: index 0 goes to ivPic1,
                // index 1 to ivPic2.
                return PicVH(binding, listOf(picBinding.ivPic1, picBinding.ivPic2))
            }
        }).addItemType(3, object: OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
            override fun onBind(holder: PicVH, position: Int, item: PostDataBaseBean?) {
                val bean = item as? PostDataPicBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                bindText(bean.title, holder.viewBinding.tvTittle)
                bindPics(bean.picList, holder.picViewList)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                val binding = PostItemListPicBinding.inflate(LayoutInflater.from(context), parent, false)
                val picBinding = PostWidgetPicThreeBinding.inflate(LayoutInflater.from(context), binding.flPic, true)
                // For example, a bean with four pictures bound here fills ivPic1 to ivPic3, and
                // bindPics skips its fourth entry because there is no view at index 3.
                return PicVH(binding, listOf(picBinding.ivPic1, picBinding.ivPic2, picBinding.ivPic3))
            }
        }).addItemType(4, object: OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
            override fun onBind(holder: PicVH, position: Int, item: PostDataBaseBean?) {
                val bean = item as? PostDataPicBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                bindText(bean.title, holder.viewBinding.tvTittle)
                bindPics(bean.picList, holder.picViewList)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                val binding = PostItemListPicBinding.inflate(LayoutInflater.from(context), parent, false)
                val picBinding = PostWidgetPicFourBinding.inflate(LayoutInflater.from(context), binding.flPic, true)
                // The four-picture widget exposes ivPic1 to ivPic4, all passed in order.
                return PicVH(binding, listOf(picBinding.ivPic1, picBinding.ivPic2, picBinding.ivPic3, picBinding.ivPic4))
            }
        }).addItemType(5, object: OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
            override fun onBind(holder: PicVH, position: Int, item: PostDataBaseBean?) {
                val bean = item as? PostDataPicBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                bindText(bean.title, holder.viewBinding.tvTittle)
                bindPics(bean.picList, holder.picViewList)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                val binding = PostItemListPicBinding.inflate(LayoutInflater.from(context), parent, false)
                val picBinding = PostWidgetPicFiveBinding.inflate(LayoutInflater.from(context), binding.flPic, true)
                // Five views are passed, matching the five ImageViews of this widget.
                return PicVH(binding, listOf(picBinding.ivPic1, picBinding.ivPic2, picBinding.ivPic3, picBinding.ivPic4, picBinding.ivPic5))
            }
        }).addItemType(6, object: OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
            override fun onBind(holder: PicVH, position: Int, item: PostDataBaseBean?) {
                val bean = item as? PostDataPicBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                bindText(bean.title, holder.viewBinding.tvTittle)
                bindPics(bean.picList, holder.picViewList)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                val binding = PostItemListPicBinding.inflate(LayoutInflater.from(context), parent, false)
                val picBinding = PostWidgetPicSixBinding.inflate(LayoutInflater.from(context), binding.flPic, true)
                // Six views are passed in ivPic order.
                return PicVH(binding, listOf(picBinding.ivPic1, picBinding.ivPic2, picBinding.ivPic3, picBinding.ivPic4, picBinding.ivPic5, picBinding.ivPic6))
            }
        }).addItemType(7, object: OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
            override fun onBind(holder: PicVH, position: Int, item: PostDataBaseBean?) {
                val bean = item as? PostDataPicBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                bindText(bean.title, holder.viewBinding.tvTittle)
                bindPics(bean.picList, holder.picViewList)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                val binding = PostItemListPicBinding.inflate(LayoutInflater.from(context), parent, false)
                val picBinding = PostWidgetPicSevenBinding.inflate(LayoutInflater.from(context), binding.flPic, true)
                // Seven views are passed in ivPic order.
                return PicVH(binding, listOf(picBinding.ivPic1, picBinding.ivPic2, picBinding.ivPic3, picBinding.ivPic4, picBinding.ivPic5, picBinding.ivPic6, picBinding.ivPic7))
            }
        }).addItemType(8, object: OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
            override fun onBind(holder: PicVH, position: Int, item: PostDataBaseBean?) {
                val bean = item as? PostDataPicBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                bindText(bean.title, holder.viewBinding.tvTittle)
                bindPics(bean.picList, holder.picViewList)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                val binding = PostItemListPicBinding.inflate(LayoutInflater.from(context), parent, false)
                val picBinding = PostWidgetPicEightBinding.inflate(LayoutInflater.from(context), binding.flPic, true)
                // Eight views are passed in ivPic order.
                return PicVH(
                    binding,
                    listOf(picBinding.ivPic1, picBinding.ivPic2, picBinding.ivPic3, picBinding.ivPic4, picBinding.ivPic5, picBinding.ivPic6, picBinding.ivPic7, picBinding.ivPic8)
                )
            }
        }).addItemType(9, object: OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
            override fun onBind(holder: PicVH, position: Int, item: PostDataBaseBean?) {
                val bean = item as? PostDataPicBean ?: return
                bindData(bean, position, holder.viewBinding.viewHeader, holder.viewBinding.viewBottom)
                bindText(bean.content, holder.viewBinding.tvContent)
                bindText(bean.title, holder.viewBinding.tvTittle)
                bindPics(bean.picList, holder.picViewList)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                val binding = PostItemListPicBinding.inflate(LayoutInflater.from(context), parent, false)
                // Nine is the largest grid registered, so a post can show at most nine images
                // through this adapter.
                val picBinding = PostWidgetPicNineBinding.inflate(LayoutInflater.from(context), binding.flPic, true)
                return PicVH(
                    binding,
                    listOf(picBinding.ivPic1, picBinding.ivPic2, picBinding.ivPic3, picBinding.ivPic4, picBinding.ivPic5, picBinding.ivPic6, picBinding.ivPic7, picBinding.ivPic8, picBinding.ivPic9)
                )
            }
        }).onItemViewType { position, list -> items[position].postType
        }
    }

    /**
     * Loads at most min(picList.size, picViews.size) images, walking picList in order and skipping
     * indexes that have no matching view. Views past the end of picList are not touched.
     */
    private fun bindPics(picList: ArrayList<Pair<String, String>>?, picViews: List<ImageView>) {
        // A null list returns before any view is changed, so every ImageView keeps its current
        // content.
        picList ?: return
        picList.forEachIndexed { index, pair ->
            val picView = picViews.getOrNull(index) ?: return@forEachIndexed
            // This flag depends on the holder's view count, not on picList size. A one-image type
            // 1 row gets true even if picList has more entries, and a nine-grid row with one entry
            // gets false.
            val isSinglePic = picViews.size == 1
            // chooseUrl receives both strings of the pair and the flag, and picks the URL to load
            // from them.
            val url = ImageLoadHelper.chooseUrl(pair.first, pair.second, isSinglePic)
            // The same flag is passed to loadImage, so single and grid images can be loaded
            // differently.
            ImageLoadHelper.loadImage(picView, url, isSinglePic)
        }
    }

    /**
     * The whole bean is passed to both the header and bottom views. This works for text and
     * picture rows alike, because both bean classes are used here as PostDataBaseBean.
     */
    fun bindData(data: PostDataBaseBean, position: Int, viewHeader: PostListHeaderView, viewBottom: PostListBottomView) {
        viewHeader.setData(data)
        viewBottom.setData(data)
    }

    /**
     * Visibility is set before the text, and the text is always assigned. Null or "" gives a gone
     * view with empty text, while "a" gives a visible view showing "a". Assigning every time means
     * a recycled view never keeps text from an earlier item.
     */
    fun bindText(text: String?, textView: TextView) {
        textView.setVisibleOrGone(text.isNullOrEmpty().not())
        textView.text = text
    }

    /**
     * Holds the text row binding. onBind reads viewHeader, viewBottom, tvContent and tvTittle from
     * it.
     */
    class TextVH(val viewBinding: PostItemListTextBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * picViewList is built once in onCreate from the grid widget's ImageViews, in ivPic order. It
     * is reused on every bind of this holder.
     */
    class PicVH(val viewBinding: PostItemListPicBinding, val picViewList: List<ImageView>) : RecyclerView.ViewHolder(viewBinding.root)
}
