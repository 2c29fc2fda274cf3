/*
 * An open DefaultLifecycleObserver whose callbacks subclasses can override. Each callback receives
 * the owner whose state changed.
 */
package com.app.corelib.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle given here is stored apart from the owner passed to each callback, so the two can
 * belong to different owners.
 */
open class BasicLifecycleObserver constructor(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private val tag = "BasicLifecycleObserver"
    override fun onCreate(owner: LifecycleOwner) {
        "当前生命周期状态=${owner.lifecycle.currentState}"
        if(lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)){
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        "当前生命周期状态=${owner.lifecycle.currentState}"

    }

    override fun onResume(owner: LifecycleOwner) {
        "当前生命周期状态=${owner.lifecycle.currentState}"

    }

    override fun onPause(owner: LifecycleOwner) {
        "当前生命周期状态=${owner.lifecycle.currentState}"

    }

    override fun onStop(owner: LifecycleOwner) {
        "当前生命周期状态=${owner.lifecycle.currentState}"
    }

    override fun onDestroy(owner: LifecycleOwner) {
        "当前生命周期状态=${owner.lifecycle.currentState}"
    }
}
