/*
 * Robolectric tests of the notification job. Scheduling at startup and again at boot leaves one
 * request. Running that request stores the link and posts a notification aimed at
 * PropellerOpenerActivity. The opener views the stored link and finishes, and the creator returns
 * nothing for an unknown tag.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.bridadex.mobileforzahints.R;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobTest {
    Context app = RuntimeEnvironment.getApplication();

    /**
     * Fails unless exactly one request exists for the "JOB" tag, then returns that request.
     */
    static JobRequest onlyRequest() {
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag("JOB").size());
        return JobManager.instance().getAllJobRequestsForTag("JOB").iterator().next();
    }

    @Test
    public void scheduledJobStoresTheLinkAndNotifies() {
        // A request already exists before the test does anything, scheduled when the application
        // started.
        int first = onlyRequest().getJobId();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the boot broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle();
        JobRequest request = onlyRequest();
        // There is still one request, but with a new id, so rescheduling replaced the old request
        // instead of adding a second.
        assertNotEquals(first, request.getJobId());
        // What the platform's job service does when the job is due.
        JobProxy.Common common = new JobProxy.Common(app, new JobCat("JobTest"), request.getJobId());
        // Runs the pending request synchronously and expects the job to report success.
        assertEquals(Job.Result.SUCCESS, common.executeJobRequest(common.getPendingRequest(true, true), null));
        assertEquals(app.getString(R.string.link), PreferenceManager.getDefaultSharedPreferences(app).getString("idURL", null));
        // Takes the first posted notification, whose content intent must target the opener
        // activity.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(PropellerOpenerActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void linkOpenerViewsTheStoredLinkAndFinishes() throws Exception {
        // Seeds a known link that the opener must put into its view intent.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("idURL", "https://example.com/hint").commit();
        Activity opener = StartApp.start(new Intent(app, PropellerOpenerActivity.class));
        Intent view = StartApp.started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/hint", view.getDataString());
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(opener.isFinishing());
    }

    @Test
    public void creatorRunsNothingForAnUnknownTag() {
        // The creator returns a MobileJob for the "JOB" tag and null for another tag.
        assertTrue(new MobileJobCreator().create("JOB") instanceof MobileJob);
        assertNull(new MobileJobCreator().create("OTHER"));
    }
}
