package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Stand-in for the transport runtime's work scheduler. */
public interface c_2 {
}
