/*
 * Runs an abstract activity that pairs a ViewPager with a SlidingTabLayout inside list_tab_layout.
 * loadData wraps the fragments from getFragments in a FragmentAdapter and binds the tabs with
 * getTitles. It then keeps the two views in step through listeners in both directions. onDestroy
 * empties the adapter's list.
 */
package com.app.corelib.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.club.study.hr.R
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

abstract class BasicTabActivity : BasicActivity() {


    /**
     * Both views are lateinit and only assigned in loadData, so setCurrentPage before then throws.
     */
    lateinit var viewPager: ViewPager
    lateinit var slideTab: SlidingTabLayout


    open lateinit var adapter: FragmentAdapter

    open fun setCurrentPage(i: Int) {
        viewPager.setCurrentItem(i)
    }

    abstract fun getFragments(): List<Fragment>


    abstract fun getTitles(): Array<String>



    override fun loadData() {
        setTitleText(getDefaultTitle())
        setLeftFinishDefault()
        // The layout must contain view_pager and slide_tab; a missing id makes the assertion
        // throw.
        viewPager = findViewById<ViewPager>(R.id.view_pager)!!
        slideTab = findViewById<SlidingTabLayout>(R.id.slide_tab)!!
        // toMutableList copies the list, so clearFragments later empties only this copy.
        val fragments: MutableList<Fragment> =getFragments().toMutableList()
       val titles: Array<String> = getTitles()
        adapter =
        FragmentAdapter(
            supportFragmentManager,
            fragments
        )
        viewPager.setAdapter(adapter)
        // With 4 fragments the limit is 4, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(fragments.size)
        viewPager.setCurrentItem(0)
        slideTab.setViewPager(viewPager, titles)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This pairs with onTabSelect below, so swiping and tapping each move the other
                // view.
                slideTab.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        slideTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        setCurrentPage(0)
    }

    open fun getDefaultTitle(): String {
        return "标题中心"
    }

    override fun onDestroy() {
        super.onDestroy()
        // This throws if loadData never ran, because adapter is lateinit.
        adapter.clearFragments()
    }

    class FragmentAdapter(fm: FragmentManager,
        val fragments: MutableList<Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        fun clearFragments() {
            fragments.clear()
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // A position outside 0 to count-1 throws IndexOutOfBoundsException.
            return fragments[position]
        }
    }

    override fun onPreInit() {
    }

    override fun setOwnContentView(layoutId: Int): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.list_tab_layout
    }
}
