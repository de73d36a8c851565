/*
 * Checks the lifecycle wiring of ActivityBaseStatusBar. A Host activity registers a recording
 * BaseAssemblyImpl and a BaseAssemblyWithContext built on it through addObserver, and one shared
 * events list captures their callbacks in order. On setup the view is created before the assembly,
 * which has a context, and then both start. On destroy the assembly hears first and has already
 * dropped its context, then the view. The activity must be in ActivityController.activities only
 * while alive.
 */
package com.cydenex.base.ui.act

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.cydenex.base.ActivityController
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityBaseStatusBarTest {

    /**
     * Records create, start and destroy. onDestroyed calls super first so the base cleanup still
     * runs.
     */
    class RecordImpl(root: View, private val events: MutableList<String>) : BaseAssemblyImpl(root) {
        override fun onCreate() {
            events += "impl.onCreate"
        }

        override fun onStart(owner: LifecycleOwner) {
            events += "impl.onStart"
        }

        override fun onDestroyed(owner: LifecycleOwner) {
            super.onDestroyed(owner)
            events += "impl.onDestroyed"
        }
    }

    /**
     * The super calls come before recording, so the logged context state is the one the base class
     * leaves.
     */
    class RecordAssembly(view: BaseAssemblyViewWithContext, private val events: MutableList<String>) :
        BaseAssemblyWithContext<BaseAssemblyViewWithContext>(view) {
        override fun onCreateInit(savedInstanceState: Bundle?) {
            super.onCreateInit(savedInstanceState)
            events += "asm.onCreateInit:" + (context != null)
        }

        override fun onStart(owner: LifecycleOwner) {
            events += "asm.onStart"
        }

        override fun onDestroyed(owner: LifecycleOwner) {
            super.onDestroyed(owner)
            events += "asm.onDestroyed:" + (context != null)
        }
    }

    class Host : ActivityBaseStatusBar() {
        val events = ArrayList<String>()

        override fun initView(savedInstanceState: Bundle?) {
            super.initView(savedInstanceState)
            // contentFrameLayout is the root this view wraps. The assembly takes the impl as its
            // view, so the impl must be registered ahead of it.
            val impl = RecordImpl(contentFrameLayout, events)
            // Views first, then assemblies; a null item is skipped.
            addObserver(savedInstanceState, impl, null, RecordAssembly(impl, events))
        }
    }

    @Test
    fun hostStartsAndStopsItsAssembliesWithTheLifecycle() {
        // setup() drives create, start and resume, producing the four events checked below.
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val host = controller.get()
        assertNotNull(host.titleView)
        // The activity is expected in ActivityController.activities once created.
        assertTrue(ActivityController.activities.contains(host))
        assertEquals(
            listOf("impl.onCreate", "asm.onCreateInit:true", "impl.onStart", "asm.onStart"),
            host.events
        )

        // Cleared so only teardown events are compared.
        host.events.clear()
        controller.pause().stop().destroy()
        // ON_DESTROY reaches observers in reverse order; the assembly drops its view on destroy.
        assertEquals(listOf("asm.onDestroyed:false", "impl.onDestroyed"), host.events)
        // Destroy is expected to remove the activity from ActivityController.activities.
        assertFalse(ActivityController.activities.contains(host))
    }
}
