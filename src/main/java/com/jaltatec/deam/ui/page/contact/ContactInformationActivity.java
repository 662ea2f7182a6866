/*
 * Shows the signed-in user's phone, WeChat and QQ with a switch for whether each is visible, and
 * saves switch changes to the server. bindObservers first fills contactInfo from the user stored
 * in UserRepository. It then registers observers on the three requests and fetches the user and
 * the resume. The resume must arrive before any switch change can be sent, because each update
 * copies its contractFlag, id and resumeScore. After a successful save both are fetched again, and
 * the new user is written to the repository and read back into contactInfo.
 */
package com.jaltatec.deam.ui.page.contact;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ContactInfomation;
import com.jaltatec.deam.data.bean.ResumeInfo;
import com.jaltatec.deam.data.bean.UserInfo;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.view.base.BaseActivity;
import com.suke.widget.SwitchButton;

import result.ApiResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.support.ToastUtils;

import com.google.gson.reflect.TypeToken;

import app.repository.UserRepository;

import binding.BindingConfig;

public class ContactInformationActivity extends BaseActivity {
    /**
     * Built with a plain constructor in initViewModel, unlike the other screens here, which use
     * getActivityViewModel.
     */
    public ContactInformationViewmodel viewModel;

    public UserInfo userInfo = null;
    public ResumeInfo resumeInfo = null;

    /**
     * Bound at binding id 8 so the layout's close action finishes this screen.
     */
    public class ContactInformationClickProxy {
        public void close() {
            ContactInformationActivity.this.finish();
        }
    }

    @Override
    public BindingConfig createConfig() {
        // The listener is attached to the three switches through binding id 12
        SwitchButton.OnCheckedChangeListener switchButtonListener = new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Until onResumeResult has stored a resume, toggling a switch sends nothing, since
                // every update needs the resume's id.
                if (viewModel.resumeInfo.getValue() == null) return;
                // The switch's tag selects the field: "11" is phone, "12" is WeChat and "13" is
                // QQ. Each switch must therefore carry a tag, and a tag outside these three is
                // ignored.
                if ("11".equals(view.getTag().toString())) {
                    ResumeInfo resumeInfo = viewModel.resumeInfo.getValue();
                    JsonObject jsonObject = new JsonObject();
                    // Turning the phone switch on sends phoneVisibility 1, plus the resume's
                    // contractFlag, resumeId and resumeScore. Turning it off sends 0 with the same
                    // three fields.
                    jsonObject.addProperty("phoneVisibility", isChecked ? 1 : 0);
                    jsonObject.addProperty("contractFlag", resumeInfo.contractFlag);
                    jsonObject.addProperty("resumeId", resumeInfo.id);
                    jsonObject.addProperty("resumeScore", resumeInfo.resumeScore);
                    viewModel.updateContactRequest.requestJson(jsonObject);
                } else if ("12".equals(view.getTag().toString())) {
                    ResumeInfo resumeInfo = viewModel.resumeInfo.getValue();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("wechatVisibility", isChecked ? 1 : 0);
                    jsonObject.addProperty("contractFlag", resumeInfo.contractFlag);
                    jsonObject.addProperty("resumeId", resumeInfo.id);
                    jsonObject.addProperty("resumeScore", resumeInfo.resumeScore);
                    viewModel.updateContactRequest.requestJson(jsonObject);
                } else if ("13".equals(view.getTag().toString())) {
                    ResumeInfo resumeInfo = viewModel.resumeInfo.getValue();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("qqVisibility", isChecked ? 1 : 0);
                    jsonObject.addProperty("contractFlag", resumeInfo.contractFlag);
                    jsonObject.addProperty("resumeId", resumeInfo.id);
                    jsonObject.addProperty("resumeScore", resumeInfo.resumeScore);
                    viewModel.updateContactRequest.requestJson(jsonObject);
                }
            }
        };
        // The view model goes in at binding id 10, the close handler at id 8 and the switch
        // listener at id 12. These ids must match the variables declared in the layout.
        return new BindingConfig(R.layout.activity_contact_information, 10, viewModel)
                .addBindingParam(8, new ContactInformationClickProxy())
                .addBindingParam(12, switchButtonListener);
    }

    @Override
    public void bindObservers() {
        loadContactInfo();
        // All three observers use the binding's lifecycle owner and are registered before
        // requestUserAndNotes, so every result has a listener.
        viewModel.updateContactRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onSaveResult);
        viewModel.userInfoRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onUserResult);
        viewModel.notesRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onResumeResult);
        // The resume (contractFlag, id, resumeScore for every switch update) is fetched at once.
        requestUserAndNotes();
    }

    /**
     * A failed save shows the server message and leaves the switches as the user set them. A
     * successful save refetches the user and the resume so the screen matches the server.
     */
    private void onSaveResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        requestUserAndNotes();
    }

    private void onUserResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        JsonElement data = result.getData();
        // A successful result whose data is not a JSON object is ignored without a message.
        if (!data.isJsonObject()) return;
        try {
            Type type = new TypeToken<User>() {
            }.getType();
            User user = new Gson().fromJson(data, type);
            // The screen reloads the stored user once the replace has finished.
            UserRepository.getInstance(this).replaceUser(user, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean success) throws Throwable {
                    loadContactInfo();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Storing the resume is what enables the switch listener; a failed or non-object result leaves
     * resumeInfo as it was.
     */
    private void onResumeResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        JsonElement data = result.getData();
        if (!data.isJsonObject()) return;
        try {
            Type type = new TypeToken<ResumeInfo>() {
            }.getType();
            ResumeInfo resumeInfo = new Gson().fromJson(data, type);
            viewModel.resumeInfo.setValue(resumeInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewModel() {
        viewModel = new ContactInformationViewmodel();
    }


    /**
     * Both requests go out with empty parameter maps. Their results arrive independently through
     * the observers, in either order.
     */
    public final void requestUserAndNotes() {
        HashMap<String, Object> params = new HashMap<>();
        viewModel.userInfoRequest.requestForm(params);
        HashMap<String, Object> params1 = new HashMap<>();
        viewModel.notesRequest.requestForm(params1);
    }

    /**
     * Any show flag other than 1 counts as hidden, so a mobileShow of 0 or 2 turns the phone
     * switch off. If no user is stored, or the query fails, contactInfo keeps its old value.
     */
    public final void loadContactInfo() {
        UserRepository.getInstance(this).queryCurrentUser(new Consumer<User>() {
            @Override
            public void accept(User user) throws Throwable {
                if (user != null) {
                    viewModel.user.setValue(user);
                    ContactInfomation contactInfomation = new ContactInfomation();
                    contactInfomation.phoneVisibility = user.mobileShow == 1;
                    contactInfomation.userPhone = user.mobile;
                    contactInfomation.wechatVisibility  = user.wechatShow == 1;
                    contactInfomation.userWeChat = user.wechat;
                    contactInfomation.qqVisibility = user.qqShow == 1;
                    contactInfomation.userQQ = user.qq;
                    viewModel.contactInfo.setValue(contactInfomation);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

}
