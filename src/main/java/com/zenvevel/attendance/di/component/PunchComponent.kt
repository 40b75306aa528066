/*
 * One component type serves both punch fragments; each fragment builds its own instance, so the
 * scoped objects are per fragment.
 */
package com.zenvevel.attendance.di.component

import com.zenvevel.attendance.di.module.PunchModule
import com.zenvevel.attendance.mvp.ui.fragment.AttendanceFragment
import com.zenvevel.attendance.mvp.ui.fragment.PunchFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [PunchModule::class], dependencies = [AppComponent::class])
interface PunchComponent {

    fun inject(fragment: PunchFragment)

    fun inject(fragment: AttendanceFragment)
}
