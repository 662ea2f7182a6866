/*
 * Presents the update prompt as a DialogFragment and downloads the package in place. show() packs
 * the version details into arguments, onCreate reads them back and makes a forced update
 * non-cancelable, and onCreateView wires the buttons. download() streams the file with OkHttp on a
 * background thread. It hands each progress step and the final result to the main thread through
 * mainHandler, where the views are updated.
 */
package com.jaltatec.deam.view.widget.upgradeapp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jaltatec.deam.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update dialog: shows the new version and its description; "立即更新" downloads the apk into
 * the app's files directory (apkName + ".apk") with the progress shown, then reports that the
 * download is complete. A forced update cannot be dismissed.
 */
public class UpdateFragment extends DialogFragment {
    /**
     * Fragment-manager tag under which show() adds the dialog.
     */
    public static final String TAG = "UpdateFragment";

    public int versionCode;
    public boolean isForceUpdate;
    public String apkUrl;
    public String apkName;
    public String description;
    public String packageName;

    public TextView tvProgress;
    public ProgressBar progressBar;
    public TextView btnUpdate;
    /**
     * Set in download and cleared in onFinished. Together with the disabled button, it keeps a
     * second tap from starting a second download.
     */
    public boolean downloading = false;
    /**
     * Bound to the main looper, so the OkHttp callbacks, which run off the main thread, can hand
     * view updates over to it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(FragmentActivity activity, int versionCode, boolean isForceUpdate, String apkUrl,
                            String apkName, String description, String packageName) {
        UpdateFragment fragment = new UpdateFragment();
        // Values passed as arguments are restored when the fragment manager recreates the dialog,
        // for example after rotation; plain fields set here would be lost.
        Bundle args = new Bundle();
        args.putInt("versionCode", versionCode);
        args.putBoolean("isForceUpdate", isForceUpdate);
        args.putString("apkUrl", apkUrl);
        args.putString("apkName", apkName);
        args.putString("description", description);
        args.putString("packageName", packageName);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        versionCode = args.getInt("versionCode");
        isForceUpdate = args.getBoolean("isForceUpdate");
        apkUrl = args.getString("apkUrl");
        apkName = args.getString("apkName");
        description = args.getString("description");
        packageName = args.getString("packageName");
        // When not cancelable, back presses and touches outside do not close the dialog; with the
        // cancel button hidden as well, a forced update leaves only the update button.
        setCancelable(!isForceUpdate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        ((TextView) view.findViewById(R.id.tvUpdateVersion)).setText("新版本：" + versionCode);
        ((TextView) view.findViewById(R.id.tvUpdateDescription)).setText(description);
        tvProgress = view.findViewById(R.id.tvUpdateProgress);
        progressBar = view.findViewById(R.id.pbUpdate);
        btnUpdate = view.findViewById(R.id.tvUpdate);
        TextView btnCancel = view.findViewById(R.id.tvUpdateCancel);
        btnCancel.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!downloading) {
                    download();
                }
            }
        });
        return view;
    }

    public final void download() {
        downloading = true;
        btnUpdate.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        // Posted through the handler like every update, so a retry starts the display again from
        // 0%.
        onProgress(0);
        // Always the same name, so each new download overwrites the file from the previous one.
        final File apkFile = new File(requireContext().getFilesDir(), apkName + ".apk");
        Request request = new Request.Builder().url(apkUrl).build();
        // enqueue returns at once; the call and both callbacks run on an OkHttp background thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts end here and are reported as a failed download.
                onFinished(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = false;
                // try-with-resources closes the body on every path, including a non-success
                // status, where ok stays false.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        // contentLength is -1 when the server sends no length; then no progress is
                        // posted and the bar stays at 0 until onFinished.
                        long total = body.contentLength();
                        long done = 0;
                        byte[] buffer = new byte[8192];
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                if (total > 0) {
                                    // Multiplying before dividing keeps integer precision:
                                    // 3,000,000 of 12,000,000 bytes gives 25. One update is posted
                                    // per buffer read.
                                    onProgress((int) (done * 100 / total));
                                }
                            }
                        }
                        ok = true;
                    }
                } catch (IOException e) {
                    ok = false;
                }
                onFinished(ok);
            }
        });
    }

    public final void onProgress(final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread and uses the views found in onCreateView.
                progressBar.setProgress(percent);
                tvProgress.setText("已下载 " + percent + "%");
            }
        });
    }

    public final void onFinished(final boolean success) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The button is re-enabled whatever the result, so the user can retry after a
                // failure or download again after a success.
                downloading = false;
                btnUpdate.setEnabled(true);
                if (success) {
                    progressBar.setProgress(100);
                    tvProgress.setText("下载完成");
                } else {
                    tvProgress.setText("下载失败，请重试");
                }
            }
        });
    }
}
