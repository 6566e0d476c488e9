/*
 * Shows a user's posts in a RecyclerView, where each item's postType picks one of ten layouts: 0
 * for a text post, and 1 to 9 for a picture post with that many image slots. For every type,
 * onCreate inflates the item layout and builds a holder. For picture types it also inflates a
 * fixed grid widget into the item's flPic frame and stores that grid's ImageViews, in order, in
 * the holder. onBind casts the bean, fills the bottom bar, title and content, then hands the
 * picture list and the stored ImageViews to bindPicGrid, which pairs them by index. The only state
 * shared between steps is the adapter's items list, read by onItemViewType, and the view lists
 * each PicVH keeps for its lifetime.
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
import com.tordario.post.databinding.PostItemUserSpacePicBinding
import com.tordario.post.databinding.PostItemUserSpaceTextBinding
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
import com.tordario.post.ui.widget.PostUserSpaceBottomView

/**
 * Every view type handled here is registered in init. The numbers passed to addItemType must be
 * the same values that onItemViewType returns from postType, or an item has no listener to create
 * or bind it.
 */
class PostUserSpaceAdapter :
    BaseMultiItemAdapter<PostDataBaseBean>() {

    /**
     * Registers ten listeners with keys 0 to 9. Text posts use TextVH, and all picture counts
     * share PicVH, differing only in which grid widget is inflated and how many ImageViews go into
     * its list.
     */
    init {
        //文字帖子
        addItemType(
            0,
            object : OnMultiItemAdapterListener<PostDataBaseBean, TextVH> {

                // attachToParent is false because RecyclerView adds the holder's root to the list
                // itself; passing parent still lets the root's layout params be resolved against
                // it.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TextVH {
                    val binding =
                        PostItemUserSpaceTextBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    return TextVH(binding)
                }

                // The safe cast means a bean that is not a PostDataTextBean binds nothing, so the
                // recycled holder keeps whatever it showed for its previous item.
                override fun onBind(holder: TextVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataTextBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            // The bottom bar is filled first, then title and content are each
                            // shown or collapsed by setTextOrHide, depending on whether their
                            // string is null or empty.
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }

                    }

                }

            }
        )
        //图片帖子,仅一张图
        addItemType(
            1,
            object : OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
                // Picture holders are built in two layers: the common picture item layout, and
                // then a grid widget sized to the post's image count inside it.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                    val binding =
                        PostItemUserSpacePicBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    // attachToRoot is true here, unlike the outer inflate, so the grid becomes a
                    // child of flPic right away. Its binding is only kept long enough to collect
                    // the ImageViews.
                    val binding1 = PostWidgetPicOneBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flPic, true
                    )

                    // With a one-element list, bindPicGrid passes true as the last argument of
                    // loadImage. This is the only type where that happens.
                    return PicVH(
                        binding, listOf(
                            binding1.ivPic1
                        )
                    )
                }

                // Same cast guard as the text type: a bean that is not a PostDataPicBean leaves
                // the holder's text, bottom bar and images untouched.
                override fun onBind(holder: PicVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataPicBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }
                        // Only the first pair of picList is shown. Any further pairs find no
                        // ImageView at index 1 or above and are skipped.
                        bindPicGrid(bean.picList, holder.picViewList)

                    }

                }
            })
        //图片帖子,仅2张图
        addItemType(
            2,
            object : OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
                // Same two-layer build as type 1, using the two-slot grid.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                    val binding =
                        PostItemUserSpacePicBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    val binding1 = PostWidgetPicTwoBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flPic, true
                    )

                    // The list order fixes which picture goes where: picList[0] goes to ivPic1 and
                    // picList[1] goes to ivPic2.
                    return PicVH(
                        binding, listOf(
                            binding1.ivPic1, binding1.ivPic2
                        )
                    )
                }

                // The bind is the same for every picture type; only the size of holder.picViewList
                // differs, and that size is what bindPicGrid uses to limit and flag the loads.
                override fun onBind(holder: PicVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataPicBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }

                        // With two slots, loadImage gets false as its last argument, because
                        // picViewList.size is 2 rather than 1.
                        bindPicGrid(bean.picList, holder.picViewList)

                    }

                }
            })
        //图片帖子,仅3张图
        addItemType(3,
            object : OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
                // Three-slot grid. The outer layout is the same PostItemUserSpacePicBinding used
                // by every picture type, so tvTittle, tvContent and viewBottom exist on all of
                // them.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                    val binding =
                        PostItemUserSpacePicBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    val binding1 = PostWidgetPicThreeBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flPic, true
                    )

                    return PicVH(
                        binding, listOf(
                            binding1.ivPic1, binding1.ivPic2, binding1.ivPic3
                        )
                    )
                }

                // For example, binding a three-slot holder to a picList of two pairs loads ivPic1
                // and ivPic2. ivPic3 is not touched in this bind.
                override fun onBind(holder: PicVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataPicBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }
                        bindPicGrid(bean.picList, holder.picViewList)

                    }

                }
            })
        //图片帖子,仅4张图
        addItemType(4,
            object : OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
                // Four-slot grid. Its ImageViews are listed in ivPic1 to ivPic4 order, which is
                // the index order bindPicGrid relies on.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                    val binding =
                        PostItemUserSpacePicBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    val binding1 = PostWidgetPicFourBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flPic,
                        true
                    )

                    return PicVH(
                        binding, listOf(
                            binding1.ivPic1, binding1.ivPic2, binding1.ivPic3, binding1.ivPic4
                        )
                    )
                }

                // For example, with five pairs in picList, pairs 0 to 3 are loaded into the four
                // views and pair 4 is dropped.
                override fun onBind(holder: PicVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataPicBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }
                        bindPicGrid(bean.picList, holder.picViewList)

                    }

                }
            })
        //图片帖子,仅5张图
        addItemType(5,
            object : OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
                // Five-slot grid, collected into a five-element list in ivPic order.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                    val binding =
                        PostItemUserSpacePicBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    val binding1 = PostWidgetPicFiveBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flPic,
                        true
                    )

                    return PicVH(
                        binding,
                        listOf(
                            binding1.ivPic1,
                            binding1.ivPic2,
                            binding1.ivPic3,
                            binding1.ivPic4,
                            binding1.ivPic5,
                        )
                    )
                }

                // The bean's fields go to the outer binding through apply, while the pictures go
                // through the holder's own list, since the grid binding is not kept on the holder.
                override fun onBind(holder: PicVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataPicBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }
                        bindPicGrid(bean.picList, holder.picViewList)

                    }

                }
            })
        //图片帖子,仅6张图
        addItemType(6,
            object : OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
                // Six-slot grid. The holder keeps the same six views for its whole life, and each
                // bind reloads them.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                    val binding =
                        PostItemUserSpacePicBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    val binding1 = PostWidgetPicSixBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flPic,
                        true
                    )
                    return PicVH(
                        binding,
                        listOf(
                            binding1.ivPic1,
                            binding1.ivPic2,
                            binding1.ivPic3,
                            binding1.ivPic4,
                            binding1.ivPic5,
                            binding1.ivPic6,
                        )
                    )
                }

                // Binding order is the same as for the other types: bottom bar, then title and
                // content, then images.
                override fun onBind(holder: PicVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataPicBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }
                        bindPicGrid(bean.picList, holder.picViewList)

                    }

                }
            })
        //图片帖子,仅7张图
        addItemType(7,
            object : OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
                // Seven-slot grid, collected as ivPic1 to ivPic7.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                    val binding =
                        PostItemUserSpacePicBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    val binding1 = PostWidgetPicSevenBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flPic,
                        true
                    )
                    return PicVH(
                        binding,
                        listOf(
                            binding1.ivPic1,
                            binding1.ivPic2,
                            binding1.ivPic3,
                            binding1.ivPic4,
                            binding1.ivPic5,
                            binding1.ivPic6,
                            binding1.ivPic7,
                        )
                    )
                }

                // As with every picture type, a null picList binds the text and bottom bar but
                // loads no images.
                override fun onBind(holder: PicVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataPicBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }
                        bindPicGrid(bean.picList, holder.picViewList)
                    }

                }
            })
        //图片帖子,仅8张图
        addItemType(8,
            object : OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
                // Eight-slot grid, collected as ivPic1 to ivPic8.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                    val binding =
                        PostItemUserSpacePicBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    val binding1 = PostWidgetPicEightBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flPic,
                        true
                    )
                    return PicVH(
                        binding,
                        listOf(
                            binding1.ivPic1,
                            binding1.ivPic2,
                            binding1.ivPic3,
                            binding1.ivPic4,
                            binding1.ivPic5,
                            binding1.ivPic6,
                            binding1.ivPic7,
                            binding1.ivPic8,
                        )
                    )
                }

                // The view type is chosen from postType, not from picList's size, so the slot
                // count here depends on postType being 8.
                override fun onBind(holder: PicVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataPicBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }
                        bindPicGrid(bean.picList, holder.picViewList)
                    }

                }
            })
        //图片帖子,仅9张图
        addItemType(9,
            object : OnMultiItemAdapterListener<PostDataBaseBean, PicVH> {
                // Nine-slot grid, the largest layout registered. A post with more than nine
                // pictures still only gets nine views.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PicVH {
                    val binding =
                        PostItemUserSpacePicBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    val binding1 = PostWidgetPicNineBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flPic,
                        true
                    )
                    return PicVH(
                        binding,
                        listOf(
                            binding1.ivPic1,
                            binding1.ivPic2,
                            binding1.ivPic3,
                            binding1.ivPic4,
                            binding1.ivPic5,
                            binding1.ivPic6,
                            binding1.ivPic7,
                            binding1.ivPic8,
                            binding1.ivPic9,
                        )
                    )
                }

                // For example, twelve pairs bound here load pairs 0 to 8, and pairs 9 to 11 find
                // no view.
                override fun onBind(holder: PicVH, position: Int, bean: PostDataBaseBean?) {
                    val dataBean = bean as? PostDataPicBean
                    dataBean?.also { bean ->
                        holder.viewBinding.apply {
                            setBottomData(bean, position, viewBottom)
                            setTextOrHide(bean.title, tvTittle)
                            setTextOrHide(bean.content, tvContent)
                        }
                        bindPicGrid(bean.picList, holder.picViewList)
                    }

                }
            })
        //关联类型
        onItemViewType { p, _ ->
            this@PostUserSpaceAdapter.items[p].postType
        }

    }

    /**
     * Passes the whole bean to PostUserSpaceBottomView.setData. Text and picture beans both arrive
     * here as PostDataBaseBean, so a single bottom bar handles both kinds of post.
     */
    fun setBottomData(
        data: PostDataBaseBean,
        position: Int,
        viewBottom: PostUserSpaceBottomView
    ) {
        viewBottom.setData(data)
    }

    // Each pair holds two image addresses; the second is used when the first is empty
    private fun bindPicGrid(list: ArrayList<Pair<String, String>>?, picViewList: List<ImageView>) {
        // A null list skips the loop entirely, so no image is loaded for this bind.
        list?.also {
            // i is kept alongside the for-each loop so that each pair's index can pick the
            // ImageView in the same position.
            var i = 0
            for (picPair in it) {
                // getOrNull returns null once i reaches the number of slots, so extra pairs are
                // ignored instead of throwing. The last argument of loadImage is true only for
                // single-slot holders, which is type 1.
                picViewList.getOrNull(i)?.also { it1 ->
                    ImageLoadHelper.loadImage(
                        it1,
                        picPair.first.ifEmpty { picPair.second },
                        picViewList.size == 1
                    )
                }
                // i is increased even when no view was found. This keeps every later pair aligned
                // with its own index.
                i++
            }
        }

    }

    /**
     * Keeps the text item's binding so onBind can reach viewBottom, tvTittle and tvContent
     * directly.
     */
    class TextVH(val viewBinding: PostItemUserSpaceTextBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * picViewList is fixed when the holder is created and reused on every bind. Its size equals
     * the slot count of the grid inflated for the holder's view type.
     */
    class PicVH(val viewBinding: PostItemUserSpacePicBinding, val picViewList: List<ImageView>) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * The view is hidden by setVisibleOrGone when the string is null or empty, and shown
     * otherwise. Because both steps run on every bind, a recycled TextView is switched back to
     * visible whenever new text arrives.
     */
    fun setTextOrHide(string: String?, textView: TextView) {
        textView.setVisibleOrGone(!string.isNullOrEmpty())
        /**
         * The text is assigned even when the view is hidden, so a null or empty string clears any
         * text left from a previous item.
         */
        textView.text = string
    }

}
