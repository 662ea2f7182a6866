package app.binding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

/**
 * 文件描述：自定义控件穿件属性
 */
public class PasswordBindings {


    /**
     * When hidden is true the text is masked as a password and when false it is shown plainly.
     */
    @BindingAdapter(value = "editViewPasswrod", requireAll = false)
    public static void setPasswordTransformation(EditText view, boolean hidden) {

        if(view != null && hidden){
            view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else {
            view.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }


}
