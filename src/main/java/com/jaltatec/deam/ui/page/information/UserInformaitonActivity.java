/*
 * Shows the current user's profile and sends each edit to the server. At start it reads the
 * locally stored user into the view model and subscribes to a bus event that repeats that local
 * read. Edits to sex, computer ownership, birthday, city and avatar are each sent through a
 * request object in the view model. Each result observer hides the loading dialog, shows the
 * message on failure, and on success fetches the user from the server again. That fetched user is
 * written to the view model and the local repository, then the bus event fires, which reloads the
 * local copy.
 */
package com.jaltatec.deam.ui.page.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.util.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.view.base.BaseActivity;
import com.yalantis.ucrop.UCrop;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.google.gson.reflect.TypeToken;

import com.zaaach.citypicker.CityPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import result.ApiResult;

import com.zaaach.citypicker.adapter.OnPickListener;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bumptech.glide.request.target.CustomTarget;

import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import app.repository.UserRepository;

import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.functions.Consumer;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;

import com.luck.picture.lib.basic.PictureSelector;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.luck.picture.lib.config.SelectMimeType;

import com.kongzue.dialog.v3.MessageDialog;

import com.luck.picture.lib.engine.CropFileEngine;

import binding.BindingConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.dialog.NoticePopup;

import app.support.PreferenceHelper;
import app.support.ToastUtils;

import app.support.NetworkUtils;
import engine.GlideEngine;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.yalantis.ucrop.UCropImageEngine;

/**
 * The public fields are set during setup and then reused by the click actions, pickers and crop
 * engine.
 */
public class UserInformaitonActivity extends BaseActivity {
    public UserInformationViewModel viewModel;
    public TimePickerView birthPicker;
    public NoticePopup permissionDialog;
    public AMapLocationClient locationClient;

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(UserInformationViewModel.class);
    }


    @Override
    public void initView() {
        // One popup is built here and reused. The avatar flow shows it, and it is closed after a
        // city pick or cancel, and 800 ms after an avatar result or cancel.
        permissionDialog = new NoticePopup(this,"相册拍照权限使用说明：", "用于读取设备中的图片等内容等信息，以实现头像上传/更换，拒绝后无法更新用户头像。如拒绝存储权限不影响产品其他功能的正常使用。");

        // The bus observer is registered before the first local load, so reloads from later server
        // fetches are not missed. The LiveData observers in bindLiveData still receive the current
        // user value once they become active.
        observeUserUpdateEvent();
        loadUser();
        bindLiveData();
    }

    /**
     * Reads viewModel, so initViewModel must already have set it, or the layout is bound to null.
     */
    @Override
    public BindingConfig getDataBindingConfig() {
        // binding variable ids: 10 for the view model, 8 for the click actions
        return new BindingConfig(R.layout.activity_user_information, 10, viewModel)
                .addBindingParam(8, new UserInfoActions());
    }

    /**
     * Given to the layout as a binding parameter, so its views call these methods directly. Each
     * edit sends only the changed field, and the shared result observer then refreshes the whole
     * user.
     */
    public class UserInfoActions {

        public void closeActivity() {
            finish();
        }

        /**
         * Shows the explanation popup and, over it, a confirm dialog. Only the confirm button
         * leads to pickAvatar. The popup stays open until the picker returns or is cancelled.
         */
        public void showPhotoPermissionDialog() {
            permissionDialog.show();
            MessageDialog.show(UserInformaitonActivity.this, "允许“云帆助手”访问照片和视频", "访问你的照片和视频，以编辑用户信息头像，若同意点击确认授权！",
                    "同意", "拒绝").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog dialog, View v) {
                    pickAvatar();
                    return false;
                }
            });
        }

        /**
         * Sends only the sex field. isGenderZero is later derived from the user's gender field
         * once the server copy is reloaded.
         */
        public void updateSex(int type) {
            JsonObject object = new JsonObject();
            object.addProperty("sex", type);
            viewModel.updateUserInforRequest.requestJson(object);
        }

        public void updateHasComputer(boolean type) {
            JsonObject object = new JsonObject();
            object.addProperty("hasComputer", type);
            viewModel.updateUserInforRequest.requestJson(object);
        }


        /**
         * eduDegree is added only when a user is already loaded; otherwise the edit page receives
         * an empty bundle.
         */
        public void openAddQualification() {
            Intent intent = new Intent(UserInformaitonActivity.this, AddQualificationActivity.class);
            Bundle bundle = new Bundle();
            User user = viewModel.user.getValue();
            if (user != null) {
                bundle.putString("eduDegree", user.eduDegree);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void openBirthdayPicker() {
            showBirthdayPicker();
        }

        /**
         * Opens the shared edit page with type 1 and the current user name, which is left out when
         * no user is loaded.
         */
        public void openAddUserInfo() {
            Intent intent = new Intent(UserInformaitonActivity.this, AddUserInforActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            User user = viewModel.user.getValue();
            if (user != null) {
                bundle.putString("userName", user.userName);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void selectCity() {
            // Makes sure the stored "city" preference is present and non-empty before it is used
            // as the picker's located-city label. If it is missing, null or empty, a fixed default
            // is stored first.
            if (!PreferenceHelper.getInstance().contains("city") || PreferenceHelper.getInstance().getString("city") == null || PreferenceHelper.getInstance().getString("city").isEmpty()) {
                PreferenceHelper.getInstance().putString("city", "全国");
            }
            CityPicker.from(UserInformaitonActivity.this)
                    .enableAnimation(true)
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            // Only the picked city's name is sent. The located-city callback below
                            // does nothing.
                            JsonObject object = new JsonObject();
                            object.addProperty("cityName", data.getName());
                            viewModel.updateUserCityRequest.requestJson(object);
                            permissionDialog.dismiss();
                        }

                        @Override
                        public void onLocate() {

                        }

                        @Override
                        public void onCancel() {
                            permissionDialog.dismiss();

                        }
                    })
                    .setLocatedCity(new LocatedCity(PreferenceHelper.getInstance().getString("city"), "", "1012806454"))
                    .show();


        }
    }

    /**
     * Opens the gallery for images only, with at most one selection, and crops through
     * CropStarter. The cropped or picked file is uploaded as a multipart part named "file"
     * alongside an empty JSON object. Success leads to a server reload of the user.
     */
    public final void pickAvatar() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new CropStarter())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Takes the first item because the selector is limited to one image.
                        LocalMedia localMedia = result.get(0);
                        File avatarFile = new File(localMedia.getAvailablePath());
                        // Closing the popup is posted 800 ms later on the main looper, both after
                        // a result and after a cancel.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            dismissPermissionAfterResult();
                        }, 800);
                        JsonObject jsonObject = new JsonObject();
                        viewModel.updatePictureRequest.requestMultipart(jsonObject, buildAvatarPart(avatarFile, "file"));
                    }

                    @Override
                    public void onCancel() {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            dismissPermission();
                        }, 800);
                    }


                    private void dismissPermissionAfterResult() {

                        if (permissionDialog != null) {
                            permissionDialog.dismiss();
                        }
                    }

                    private void dismissPermission() {

                        if (permissionDialog != null) {
                            permissionDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Crop engine passed to the picture selector. It forces a square 1:1 crop and loads images
     * through Glide.
     */
    public class CropStarter implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri source, Uri destination,
                              ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = UserInformaitonActivity.this.createCropOptions();
            options.withAspectRatio(1.0f, 1.0f);

            UCrop crop = UCrop.of(source, destination, dataSource);
            crop.withOptions(options);

            crop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // URL images are loaded only when the network is available, and are scaled to
                    // 180x180.
                    if (!NetworkUtils.isNetworkAvailable(context)) return;
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> callback) {
                    // Scales the bitmap to the requested maximum size. A cleared load reports null
                    // to the callback, so the callback must accept null.
                    Glide.with(context).asBitmap().load(uri).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (callback != null) callback.onCall(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (callback != null) callback.onCall(null);
                        }
                    });
                }
            });


            // Starts the crop from the fragment's activity with the selector's request code, so
            // the result returns to the selector.
            crop.start(fragment.requireActivity(), fragment, requestCode);


        }
    }

    /**
     * Returns fresh default options on each crop, so the square ratio set by the caller does not
     * build up on a shared object.
     */
    public final UCrop.Options createCropOptions() {
        return new UCrop.Options();
    }

    /**
     * Parses a yyyy-MM-dd string, takes the year difference, and subtracts one if this year's
     * birthday has not yet come. For example, a year gap of 30 with today's month earlier than the
     * birth month gives 29. Bad or null input is caught and 0 is returned.
     */
    public int calculateAge(String birthDateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int age = 0;
        try {
            Date birthDate = sdf.parse(birthDateStr);
            Calendar today = Calendar.getInstance();
            Calendar birthDateCal = Calendar.getInstance();
            birthDateCal.setTime(birthDate);

            // 计算年份差异
            age = today.get(Calendar.YEAR) - birthDateCal.get(Calendar.YEAR);

            // 如果今天的日期还没有到达生日的日期，则减一岁
            if (today.get(Calendar.MONTH) < birthDateCal.get(Calendar.MONTH) ||
                    (today.get(Calendar.MONTH) == birthDateCal.get(Calendar.MONTH) &&
                            today.get(Calendar.DAY_OF_MONTH) < birthDateCal.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }

    public MultipartBody.Part buildAvatarPart(File file, String paramName) {
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(paramName, file.getName(), imageBody);
    }

    /**
     * Each post of this event, including the one posted after a server fetch is stored, triggers a
     * new local read.
     */
    public final void observeUserUpdateEvent() {
        LiveEventBus.get("user_infor_updata", EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean o) {
                loadUser();
            }
        });
    }

    /**
     * All four request results are observed with the binding's lifecycle owner. The user observer
     * copies hasComputer and gender-is-zero into their own LiveData fields for the layout. A null
     * user leaves both unchanged.
     */
    public final void bindLiveData() {
        viewModel.updatePictureRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onPictureUploadResult);
        viewModel.updateUserCityRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onCityUpdateResult);
        viewModel.updateUserInforRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onUserInfoUpdateResult);
        viewModel.getUserInforRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onUserInfoLoaded);

        viewModel.user.observe(getBinding().getLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                if (user != null) {
                    viewModel.hasComputer.setValue(user.hasComputer);
                    viewModel.isGenderZero.setValue(user.gender == 0);
                }
            }
        });
    }

    /**
     * The three update handlers share this shape: hide loading, show the server message on
     * failure, and on success reload the user from the server.
     */
    private void onPictureUploadResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        reloadUserInfo();
    }

    private void onCityUpdateResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        reloadUserInfo();
    }

    private void onUserInfoUpdateResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        reloadUserInfo();
    }

    private void onUserInfoLoaded(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        // The result data is cast to a JsonElement, and only a JSON object is mapped. Any other
        // shape is ignored.
        JsonElement jsonElement = (JsonElement) result.getData();
        if (jsonElement.isJsonObject()) {
            try {
                Type type = new TypeToken<User>() {
                }.getType();
                Gson gson = new Gson();
                // A mapping error is caught and only printed, so the current user value stays as
                // it was.
                User sxUser = gson.fromJson(jsonElement, type);
                viewModel.user.setValue(sxUser);
                // The server copy replaces the stored user. The event is posted only in the
                // repository callback, so the local reload that follows reads the new record.
                UserRepository.getInstance(this).replaceUser(sxUser, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        LiveEventBus.get("user_infor_updata").post(new EventBean());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fetches the user with an empty form, so the request carries no parameters from here.
     */
    public final void reloadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        viewModel.getUserInforRequest.requestForm(params);
    }

    public final void showBirthdayPicker() {
        // A picker already on screen is closed and dropped, so at most one is shown.
        if (birthPicker != null && birthPicker.isShowing()) {
            birthPicker.dismiss();
            birthPicker = null;
        }

        Calendar selectedDate = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        User user = viewModel.user.getValue();
        // Starts at January 1 of the current year minus the user's age when the age is over 18,
        // and otherwise 18 years back. For example, age 25 starts 25 years back, while age 18, age
        // 0 or no user starts 18 years back.
        if (user != null && user.age > 18) {
            selectedDate.set(Calendar.YEAR, today.get(Calendar.YEAR) - user.age);
        } else {
            selectedDate.set(Calendar.YEAR, today.get(Calendar.YEAR) - 18);
        }
        selectedDate.set(Calendar.MONTH, Calendar.JANUARY);
        selectedDate.set(Calendar.DAY_OF_MONTH, 1);

        (birthPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onTimeSelect(Date date, View v) throws ParseException {
                // The chosen date is formatted as yyyy-MM-dd, and the age is computed from that
                // same string. Both values go to the server in one update.
                String strPattern = "yyyy-MM-dd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strPattern);
                String finallyDate = simpleDateFormat.format(date);
                int age = UserInformaitonActivity.this.calculateAge(finallyDate);

                JsonObject object = new JsonObject();
                object.addProperty("age", age);
                object.addProperty("birthDate", finallyDate);
                viewModel.updateUserInforRequest.requestJson(object);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(3)
                .setDate(selectedDate)
                .isDialog(true)
                .setLineSpacingMultiplier(2.0f)
                .isCenterLabel(true)
                .build())
                .getDialog()
                .getWindow()
                .setGravity(Gravity.BOTTOM);
        birthPicker.show();
    }

    public final void loadUser() {
        // Reads the stored current user. A null user and any error are both ignored, leaving the
        // previous value in place.
        UserRepository.getInstance(this).queryCurrentUser(new Consumer<User>() {
            @Override
            public void accept(User user) throws Throwable {
                if (user != null) {
                    viewModel.user.setValue(user);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

}
