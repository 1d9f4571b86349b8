/*
 * Gives subclass activities one lazily built, non-cancelable spinner dialog to show and hide, and
 * hides it whenever the activity stops so it never stays up over a screen that is no longer
 * visible.
 */
package com.solmetro.pencilsketchphoto;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseProgressActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        // Built only once and then reused, so repeated calls to showProgress show the same dialog
        // again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("loading Ads...");
            progressDialog.setTitle("Loading");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
        }

        progressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgress();
    }
}
