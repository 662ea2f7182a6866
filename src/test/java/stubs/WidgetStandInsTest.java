package stubs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyjingfish.searchanimviewlib.EraseImageView;
import com.flyjingfish.searchanimviewlib.ScratchCardLayout;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.config.Crop;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import util.PermissionsUtil;

/** The widget stand-ins in stubs/ and the app's permission helper, on their own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetStandInsTest {

    @Test
    public void uCropCopiesTheImageAndReturnsItAsPictureSelectorReadsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File src = new File(activity.getCacheDir(), "picked.jpg");
        File dst = new File(activity.getCacheDir(), "cropped.jpg");
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8};
        Files.write(src.toPath(), bytes);
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(1f, 1f);
        Intent intent = UCrop.of(Uri.fromFile(src), Uri.fromFile(dst), new ArrayList<>()).withOptions(options).getIntent(activity);

        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, intent).setup().get();

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(Uri.fromFile(dst), Crop.getOutput(shadowOf(crop).getResultIntent()));
        assertArrayEquals(bytes, Files.readAllBytes(dst.toPath()));
    }

    @Test
    public void scratchCardReportsScratchOffOnceHalfIsErased() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScratchCardLayout card = new ScratchCardLayout(activity);
        TextView prize = new TextView(activity);
        EraseImageView cover = new EraseImageView(activity);
        card.addView(prize, new FrameLayout.LayoutParams(400, 200));
        card.addView(cover, new FrameLayout.LayoutParams(400, 200));
        card.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 400, 200);
        cover.setHandMode(true);
        card.setScratchView(prize);
        card.setEraseAllAreaAfterScratchOff(true);
        final int[] scratchOffs = {0};
        card.setOnScratchListener(() -> scratchOffs[0]++);

        scratch(cover, 0, 20);
        assertEquals(0, scratchOffs[0]);
        for (int y = 20; y <= 200; y += 20) {
            scratch(cover, 0, y);
        }
        assertEquals(1, scratchOffs[0]);

        cover.resetErasePath();
        for (int y = 0; y <= 200; y += 20) {
            scratch(cover, 0, y);
        }
        assertEquals(2, scratchOffs[0]);
    }

    private static void scratch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (float step = x; step <= 400; step += 10) {
            view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, step, y, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 400, y, 0));
    }

    @Test
    public void messageDialogClosesUnlessTheListenerKeepsItOpen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<String> clicks = new ArrayList<>();
        MessageDialog.show(activity, "title", "message", "OK", "Cancel")
                .setOnOkButtonClickListener((dialog, v) -> {
                    clicks.add("ok");
                    return true; // keeps the dialog open
                });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("ok"), clicks);
    }

    @Test
    public void timePickerDeliversThePickedDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar start = Calendar.getInstance();
        start.set(2008, Calendar.JANUARY, 1);
        final Date[] picked = new Date[1];
        TimePickerView picker = new TimePickerBuilder(activity, (date, v) -> picked[0] = date)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(start).isDialog(true).build();
        picker.show();
        assertTrue(picker.isShowing());
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        dialog.updateDate(2000, Calendar.JUNE, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar result = Calendar.getInstance();
        result.setTime(picked[0]);
        assertEquals(2000, result.get(Calendar.YEAR));
        assertEquals(Calendar.JUNE, result.get(Calendar.MONTH));
        assertEquals(15, result.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void cityPickerListsTheLocatedCityFirstAndReportsThePick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> picks = new ArrayList<>();
        CityPicker.from(activity).enableAnimation(true)
                .setLocatedCity(new LocatedCity("全国", "", "1012806454"))
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        picks.add(position + ":" + data.getName());
                    }

                    @Override
                    public void onLocate() {
                    }

                    @Override
                    public void onCancel() {
                        picks.add("cancel");
                    }
                })
                .show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getListView().getAdapter().getCount() > 30);
        shadowOf(dialog.getListView()).performItemClick(0);
        shadowOf(dialog.getListView()).performItemClick(1);
        assertEquals(List.of("0:全国", "1:北京"), picks);
    }

    @Test
    public void permissionsUtilAnswersTheWaitingCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> answers = new ArrayList<>();
        PermissionsUtil.PermissionCallback callback = new PermissionsUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                answers.add("granted");
            }

            @Override
            public void onDenied() {
                answers.add("denied");
            }
        };
        String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtil.requestPermissions(activity, 1, permissions, callback);
        assertTrue(answers.isEmpty());
        PermissionsUtil.onRequestPermissionsResult(1, permissions, new int[]{-1});
        shadowOf(activity.getApplication()).grantPermissions(permissions);
        PermissionsUtil.requestPermissions(activity, 1, permissions, callback);
        assertEquals(List.of("denied", "granted"), answers);
    }
}
