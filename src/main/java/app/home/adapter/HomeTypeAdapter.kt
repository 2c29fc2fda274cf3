/*
 * Builds the home feed from Promote items, where each item's itemType picks both a layout and a
 * bind method. The layouts come from itemLayouts by array index, and each bind method casts
 * holder.binding to one fixed binding class. The itemLayouts order must therefore match the types:
 * 0 normal, 1 top banner, 2 buttons, 3 range, 4 bottom, 5 title, 6 split. Every click goes to
 * HomeClickListener.onPromoteClick with a section tag and the promote clicked, and an itemType
 * outside 0 to 6 binds nothing.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.callback.MediaListener
import app.databinding.ItemCommonListBinding
import app.databinding.ItemHomeTypeBottomBinding
import app.databinding.ItemHomeTypeButtonBinding
import app.databinding.ItemHomeTypeRangeBinding
import app.databinding.ItemHomeTypeSplitBinding
import app.databinding.ItemHomeTypeTitleBinding
import app.databinding.ItemHomeTypeTopBinding
import app.home.listener.HomeClickListener
import app.util.kit.intDpToPx
import app.util.kit.loadImageWithMode
import app.util.kit.log
import app.util.kit.screenWidth
import com.app.corelib.widgets.BannerManager
import com.app.corelib.base.BaseListHolder
import com.app.corelib.bean.BannerBean
import com.app.corelib.bean.ImageModeBean
import com.club.study.hr.R
import com.galromex.app.bean.Promote
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

 class HomeTypeAdapter(itemLayouts: Array<Int>,val listener:HomeClickListener): BaseMultiItemQuickAdapter<Promote, BaseListHolder>() {

    /**
     * Each layout is registered under its index in the array, which is the itemType value convert
     * dispatches on.
     */
    init {
        itemLayouts.forEachIndexed { index, layoutId ->
            addItemType(index,layoutId)
        }
    }

    /**
     * Only the size of this array is used here, as the number of columns that share the screen
     * width in the button row.
     */
    private val tabIcons = arrayOf(
        R.mipmap.home_button_all,
        R.mipmap.home_button_hot,
        R.mipmap.home_button_nearby,
        R.mipmap.home_button_time
    )


    override fun convert(holder: BaseListHolder, item: Promote) {
        when(item.itemType){
            0->{
                bindNormal(holder,item)
            }
            1->{
                bindTopBanner(holder,item)
            }
            2->{
                bindButtons(holder,item)
            }
            3->{
                bindRange(holder,item)
            }
            4->{
                bindBottomPromote(holder,item)
            }
            5->{
                bindTitle(holder,item)
            }
            6->{
                bindSplit(holder,item)
            }

        }

    }

    private fun bindTopBanner(holder: BaseListHolder,promote: Promote){
        val binding =holder.binding as ItemHomeTypeTopBinding
        val manager =BannerManager.instanceLazy
        val list = arrayListOf<BannerBean>()
        // The banner always holds a single entry built from topPromote, and the !! calls throw if
        // topPromote is null.
        list.add(BannerBean(promote.topPromote!!.coverImageUrl(),promote.topPromote!!.promoteId))
        manager.setup(binding.banner,list,listener = object :MediaListener{
            // Each onProgress callback from the banner is reported as a click on the top promote.
            override fun onProgress(position: Int) {
                listener.onPromoteClick("top",promote.topPromote!!)
            }
        })
    }


    private fun bindButtons(holder: BaseListHolder,promote: Promote){
        val binding =holder.binding as ItemHomeTypeButtonBinding
        // Clearing first stops a recycled holder from keeping the children of its previous bind in
        // addition to the new ones.
        binding.layoutContent.removeAllViews()

        val params =binding.layoutContent.layoutParams
        // The row is a quarter of the screen width tall, for example 270 px on a 1080 px screen.
        val height= screenWidth(binding.layoutContent.context)/4
        params.height =height
        log("params.height:${height}")
        binding.layoutContent.layoutParams =params

        promote.buttonPromotes!!.forEach { item ->
            val v = LayoutInflater.from(context).inflate(R.layout.item_home_type_button_child, null)
            val childImg: ImageView = v.findViewById(R.id.homeChildImg)!!
            val childTxt: TextView = v.findViewById(R.id.homeChildTxt)!!
            // Both image sizes are 95% of the row height, truncated: 270 gives 256.
            childImg.loadImageWithMode(ImageModeBean(item.coverImageUrl(),1,(height*0.95).toInt(),(height*0.95).toInt()))
            v.setOnClickListener {
                listener.onPromoteClick("button",item)
            }
            // Each child is screenWidth / 4 wide, so exactly four buttons fill the row.
            binding.layoutContent.addView(
                v,
                LinearLayout.LayoutParams(screenWidth(context)/tabIcons.size, LinearLayout.LayoutParams.MATCH_PARENT)
            )

        }

    }

    // The first promote fills the left image, the second the right one, every later one the center one
    private fun bindRange(holder: BaseListHolder,promote: Promote){
        val binding = holder.binding as ItemHomeTypeRangeBinding
        // w is half the screen width. w/2*2 rounds it down to an even number, and w/4*2 is half of
        // that, rounded down: with w = 541, this gives 540 and 270.
        val w =screenWidth(binding.layoutRange.context)/2
        // Index 0 goes to the left view and index 1 to the right view. Every index from 2 on loads
        // into the center view, so the last item is the one that stays visible there.
        promote.rangePromotes!!.forEachIndexed { index, item ->
            when(index){
                0->{
                    binding.ivLeft.loadImageWithMode(ImageModeBean(item.coverImageUrl(),1,w/2*2,w/2*2,5f))
                }
                1->{
                    binding.ivRight.loadImageWithMode(ImageModeBean(item.coverImageUrl(),1,w/2*2,w/4*2,5f))
                }
                else->{
                    binding.ivCenter.loadImageWithMode(ImageModeBean(item.coverImageUrl(),1,w/2*2,w/4*2,5f))
                }
            }
        }

        // Each view reports a fixed list index, so the center view reports index 2 even when a
        // later item was loaded into it.
        binding.ivLeft.setOnClickListener {
            listener.onPromoteClick("range",promote.rangePromotes!![0])
        }
        binding.ivRight.setOnClickListener {
            listener.onPromoteClick("range",promote.rangePromotes!![1])
        }
        binding.ivCenter.setOnClickListener {
            listener.onPromoteClick("range",promote.rangePromotes!![2])
        }
    }

    private fun bindBottomPromote(holder: BaseListHolder,promote: Promote){
        val binding =holder.binding as ItemHomeTypeBottomBinding
        // bottomPromotes is a single promote, and when it is null the image is neither loaded nor
        // given a listener on this bind.
        promote.bottomPromotes?.let {
            // The image request is 90% of the screen width by 70 dp.
            val w =screenWidth(binding.homeTypeBottomImg.context)*0.9
            binding.homeTypeBottomImg.loadImageWithMode(ImageModeBean(promote.bottomPromotes!!.coverImageUrl(),1,w.toInt(),binding.homeTypeBottomImg.context.intDpToPx(70)))
            binding.homeTypeBottomImg.setOnClickListener {
                listener.onPromoteClick("bottom",promote.bottomPromotes!!)
            }
        }


    }

    private fun bindTitle(holder: BaseListHolder,promote: Promote){
        val binding =holder.binding as ItemHomeTypeTitleBinding
        // The title text is fixed, and the promote's own data is not read.
        binding.tvTitle.text ="课程"
    }

    private fun bindSplit(holder: BaseListHolder,promote: Promote){
        val binding =holder.binding as ItemHomeTypeSplitBinding
        promote.splitPromotes?.let {
            // This is the same pattern as the bottom section, but 90 dp tall and reported with the
            // "split" tag.
            val w =screenWidth(binding.homeTypeSplitImg.context)*0.9
            binding.homeTypeSplitImg.loadImageWithMode(ImageModeBean(promote.splitPromotes!!.coverImageUrl(),1,w.toInt(),binding.homeTypeSplitImg.context.intDpToPx(90)))
            binding.homeTypeSplitImg.setOnClickListener {
                listener.onPromoteClick("split",promote.splitPromotes!!)
            }
        }


    }

    private fun bindNormal(holder: BaseListHolder, promote: Promote){
        val binding =holder.binding as ItemCommonListBinding
        // Normal items go through JobListAdapter's conversion and the shared CommonListBinder, so
        // they are drawn like entries of the common list.
        CommonListBinder.bind(JobListAdapter.toCommonListBean(promote),binding)
        binding.cardView.setOnClickListener{
            listener.onPromoteClick("normal",promote)
        }
    }
}
