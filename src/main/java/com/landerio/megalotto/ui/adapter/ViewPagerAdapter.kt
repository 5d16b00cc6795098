/*
 * Holds parallel lists of fragments and titles for a ViewPager2. addFragment appends to both lists
 * so that index i matches in each, and createFragment hands back the stored instance.
 */
package com.landerio.megalotto.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter : FragmentStateAdapter {
    private val fragmentList = mutableListOf<Fragment>()
    private val titleList = mutableListOf<String>()

    constructor(activity: AppCompatActivity) : super(activity)
    constructor(fragment: Fragment) : super(fragment)

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        titleList.add(title)
    }

    fun getTitle(position: Int): String {
        // An out-of-range position yields an empty title rather than an exception.
        return if (position >= 0 && position < titleList.size) titleList[position] else ""
    }

    fun clear() {
        fragmentList.clear()
        titleList.clear()
    }
}
