/*
 * Sets up the home screen: it builds its view binding by hand, puts a ViewPager2 that only code
 * can page under a bottom navigation bar, and writes a fresh storage state into a shared view
 * model on each resume. createBinding inflates the layout and looks up three child views in turn,
 * throwing with the resource name of the first one missing, and initData and initListeners then
 * work through the binding it returned.
 */
package com.dramevio.rich.filemanager.home

import error.CoroutineLauncher
import adapters.CacheRecord
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.tasks.runnable.JunkScanBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import app.ui.binding.HomePagerBinding
import app.support.StringDecoder
import app.actions.FileItemBinder
import app.viewmodel.StateViewModel
import app.storage.StorageStats2
import hometasks.HomeTask
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings as ViewFinder

class HomePage : BasePage<HomePagerBinding>() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Creates the StateViewModel on the first read of value, from this page's own store, default
     * factory and default creation extras, and returns that same instance on later reads.
     */
    val viewModelLazy = ViewModelLazy(StateViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.eq, null, false)
        // Tracks the id of the child view being looked up, reported if it is missing
        var id = R.id.bb
        val layout = ViewFinder.findChildViewById(view, R.id.bb) as RelativeLayout?
        if (layout != null) {
            id = R.id.cd
            val bottomNavigation = ViewFinder.findChildViewById(view, R.id.cd) as BottomNavigationView?
            if (bottomNavigation != null) {
                val root = view as ConstraintLayout
                val pager = ViewFinder.findChildViewById(view, R.id.w0) as ViewPager2?
                if (pager != null) {
                    return HomePagerBinding(root, layout, bottomNavigation, pager)
                }
                // Set only after the pager lookup fails, so the error below names the pager's id.
                id = R.id.w0
            }
        }
        // If the navigation view is missing, id still holds R.id.cd here, so the message ends with
        // that id's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initView() {

    }

    override fun initData() {
        with(binding) {
            bottomNavigation.apply {
                itemIconTintList = null
                setOnApplyWindowInsetsListener(null)
            }

            CoroutineLauncher.launchWhenCreated(lifecycleScope, HomeTask(this@HomePage, null, 4))

            viewPager.apply {
                // Swiping is disabled, so pages change only through code and never by a user
                // swipe.
                isUserInputEnabled=false
                adapter = CacheRecord(this@HomePage, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so the state is reset to a new StorageStats2
        // each time the page comes back to the foreground.
        viewModelLazy.value.state.value = StorageStats2()
    }

    override fun initListeners() {
        binding.bottomNavigation.setOnItemSelectedListener(JunkScanBinding(4, this))
    }

    override fun finishToHome() {
        FileItemBinder().showFragment(supportFragmentManager)
    }
}
