/*
 * Job service whose start callback passes the parameters to an empty handler. Both callbacks
 * return false, so a started job counts as finished at once and a stopped job is not rescheduled.
 */
package com.renberia.life.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

@TargetApi(21)
public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        handleJob(jobParameters);
        return false;
    }

    private void handleJob(final JobParameters jobParameters) {

    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

}
