/*
 * A no-argument Kotlin function object that, when invoked, records a course-click event and opens
 * FreChannelCourseActivity from the activity it was built with; FreChannelResultProvider hands one
 * to its bottom view binding.
 */
package com.privevex.server.ctsunion.function.channel;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.tracker.TrackerFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseLauncher extends Lambda<Unit> implements Function0<Unit> {

    public final FragmentActivity activity;

    public CourseLauncher(FragmentActivity activity) {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        launchCourse();
        return Unit.INSTANCE;
    }

    public final void launchCourse() {
        TrackerFacade.track("event_network_optimize_course_click");
        Context context = this.activity;
        // The activity itself is the context, so startActivity needs no new-task flag here.
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, FreChannelCourseActivity.class));
    }
}
