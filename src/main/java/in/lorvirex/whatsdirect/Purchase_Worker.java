/*
 * Runs as the delayed job that handleAction schedules: it sets verify_purchase_again to true in
 * the shared preferences file, so the next check verifies purchases again, then reports success.
 */
package in.lorvirex.whatsdirect;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class Purchase_Worker extends Worker {
    public Purchase_Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        markVerifyAgain();
        return ListenableWorker.Result.success();
    }

    private void markVerifyAgain() {
        AppUtils.getPreferences(getApplicationContext()).edit().putBoolean("verify_purchase_again", true).apply();
    }
}
