/*
 * Static data binding adapters that turn job, salary, message, user and time values from bean
 * objects into TextView text, visibility, colors and styled spans. The layout calls each method
 * whenever its bound attribute value changes. The methods share no state: each reads only its
 * arguments, the ApplyConfig constant and the IdValidator and TimeUtils helpers. Every adapter
 * checks the view for null first, and most also check the value. Inputs outside the cases a method
 * handles mostly leave the view as it was.
 */
package app.binding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.BaseFindBean;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.data.bean.Jobdetails;
import com.jaltatec.deam.data.bean.PositionStatusBean;

import config.ApplyConfig;
import app.support.IdValidator;
import app.support.TimeUtils;

public class TextViewBindingAdapters {
    /**
     * Only the exact string "0" gets the online-position label; null and every other value fall to
     * the offline label.
     */
    @BindingAdapter(requireAll = false, value = {"jobTypeText"})
    public static void bindJobTypeText(TextView textView, String text) {
        if (null != textView) {
            if ("0".equals(text)) {
                textView.setText("线上岗位");
            } else {
                textView.setText("线下岗位");
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"jobTypevisible"})
    public static void bindJobTypeVisible(TextView textView, Jobdetails Jobs) {
        // Type "0" hides the view and any other type shows it with the city address prefixed. A
        // null jobType leaves visibility and text as they were. A null cityAddress shows the view
        // with whatever text it already had.
        if (null != textView && Jobs!=null) {
            if(Jobs.jobType != null){
                if ("0".equals(Jobs.jobType)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    if (Jobs.cityAddress !=null){
                        textView.setText("工作地点:"+ Jobs.cityAddress );
                    }
                }
            }
        }
    }

    /**
     * Builds one line of age range, gender and education, with three spaces between parts. Ages
     * default to 0 and 80 when IdValidator does not report the strings as numeric, and that exact
     * pair means no age limit.
     */
    @BindingAdapter(requireAll = false, value = {"jobrequirements"})
    public static void bindJobRequirements(TextView textView, Jobdetails Jobs) {
        if (null != textView && Jobs!=null) {
            int minAge = 0;
            int maxAge = 80;
            StringBuilder builder = new StringBuilder();
            if ( IdValidator.isNumeric(Jobs.ageMin) ){
                minAge =  Integer.parseInt(Jobs.ageMin);
            }
            if ( IdValidator.isNumeric(Jobs.ageMax) ){
                maxAge =  Integer.parseInt(Jobs.ageMax);
            }
            if (minAge == 0 && maxAge == 80) {
                builder.append("年龄:不限");
            } else {
                // A lower bound under 16 prints as unlimited and an upper bound over 79 as "-不限".
                // So ageMin "18" with a non-numeric ageMax gives "年龄:18岁-不限", while ageMin "10"
                // and ageMax "30" gives "年龄:不限-30岁".
                if (minAge < 16){
                    builder.append("年龄:不限");
                }else{
                    builder.append("年龄:"+minAge + "岁");
                }
                if (maxAge > 79){
                    builder.append("-不限");
                }else {
                    builder.append("-"+ maxAge + "岁");
                }
            }
            // Gender code 3 means any and 1 means female; every other value, 0 and 2 included,
            // prints male.
            if (Jobs.gender == 3){
                builder.append("   性别：不限");
            } else if (Jobs.gender == 1){
                builder.append("   性别：女");
            } else{
                builder.append("   性别：男");
            }
            // Education is appended only when its name is present, so the line may end after
            // gender.
            if (Jobs.educationName!=null){
                builder.append("   学历：" + Jobs.educationName);
            }
            textView.setText(builder.toString());
        }
    }

    @BindingAdapter(requireAll = false, value = {"messageColor"})
    public static void bindMessage(TextView textView, String message) {
        if (null != textView) {
            // The isNumeric check runs before parseInt. Only a count above zero is shown, so "0",
            // null or non-numeric input hides the view entirely.
            if ( (IdValidator.isNumeric(message)) && (Integer.parseInt(message)>0) ){
                textView.setVisibility(View.VISIBLE);
                textView.setText(message);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"onclicktextView"})
    public static void bindProgressTime(TextView textView, PositionStatusBean ProgressTime) {
        if (null != textView) {
            if (null != ProgressTime) {
                // Only a positive progressTime is formatted as a duration. Zero or negative
                // values, like a null bean, leave the previous text in place.
                if (ProgressTime.progressTime > 0) {
                    Long progressTime = ProgressTime.progressTime;
                    textView.setText(TimeUtils.formatDuration(progressTime));
                }
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"onclicktextViews"})
    public static void bindApplyStatusText(TextView textView, Jobdetails jobTabListData) {
        if (textView != null) {
            // Branch order matters: a nonzero applyStatus shows the progress label even when
            // postStatus is false. Only an unapplied job with postStatus false gets the full label
            // and the grey background. A null bean falls through to the configured apply text.
            if (jobTabListData != null && jobTabListData.applyStatus != 0) {
                textView.setText("查看进度");
                textView.setBackgroundResource(R.drawable.gradient_background);
            } else if (jobTabListData != null && !jobTabListData.postStatus) {
                textView.setText("职位已招满");
                textView.setBackgroundResource(R.drawable.gradient_hui_background);
            } else {
                textView.setText(ApplyConfig.applyButtonText);
                textView.setBackgroundResource(R.drawable.gradient_background);
            }
        }
    }

    /**
     * Draws the salary plus unit with the amount large and the trailing unit part small. r counts
     * the trailing characters to shrink: 3 by default, 1 for a lone "元", or unit length plus 2 to
     * cover "元/" plus the unit. For "5000" and "天" the text is "5000元/天" and r is 3, so "5000"
     * gets 16dp and "元/天" gets 10dp.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @BindingAdapter(requireAll = false, value = {"salaryFindconvert"})
    public static void bindFindSalary(TextView textView, BaseFindBean.RecommendedJobDTO salary) {
        // Unlike its sibling adapters, this one returns on a null bean before it checks the view.
        if (salary == null) {
            return;
        }
        if (null != textView) {
            int r = 3;
            StringBuilder builder = new StringBuilder();
            if (salary.salary != null && salary.salary.length() > 0) {
                builder.append(salary.salary + "元");
                r = 1;
            }
            if (salary.salaryUnitName != null && salary.salaryUnitName.length() > 0) {
                builder.append("/" + salary.salaryUnitName);
                r = salary.salaryUnitName.length() + 2;
            }
            String printString = builder.toString();
            // Capping r at the text length keeps span bounds inside the string. With no salary but
            // unit "天", the text "/天" has length 2, so r drops from 3 to 2 and the whole string is
            // small. An empty result gives zero-length spans at 0.
            r = Math.min(r, printString.length());
            SpannableString spannableString = new SpannableString(printString);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, printString.length() - r, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold and the color span cover the full text, whatever the size split.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), printString.length() - r, printString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF72E3")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * Same split and styling as bindFindSalary, for list item beans; a null bean or view leaves
     * the view unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @BindingAdapter(requireAll = false, value = {"salaryconvert"})
    public static void bindSalary(TextView textView, ItemJobBean.ListDTO salary) {
        if (null != textView && salary != null) {
            int r = 3;
            StringBuilder builder = new StringBuilder();
            if (salary.salary != null && salary.salary.length() > 0) {
                builder.append(salary.salary + "元");
                r = 1;
            }
            if (salary.salaryUnitName != null && salary.salaryUnitName.length() > 0) {
                builder.append("/" + salary.salaryUnitName);
                r = salary.salaryUnitName.length() + 2;
            }
            String printString = builder.toString();
            r = Math.min(r, printString.length());
            SpannableString spannableString = new SpannableString(printString);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, printString.length() - r, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), printString.length() - r, printString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF72E3")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * Same formatting as bindFindSalary on the same bean type, bound under the attribute spelled
     * with a lowercase f. Here the null checks are combined.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @BindingAdapter(requireAll = false, value = {"salaryfindconvert"})
    public static void bindRecommendedSalary(TextView textView, BaseFindBean.RecommendedJobDTO salary) {
        if (null != textView && salary != null) {
            int r = 3;
            StringBuilder builder = new StringBuilder();
            if (salary.salary != null && salary.salary.length() > 0) {
                builder.append(salary.salary + "元");
                r = 1;
            }
            if (salary.salaryUnitName != null && salary.salaryUnitName.length() > 0) {
                builder.append("/" + salary.salaryUnitName);
                r = salary.salaryUnitName.length() + 2;
            }
            String printString = builder.toString();
            r = Math.min(r, printString.length());
            SpannableString spannableString = new SpannableString(printString);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, printString.length() - r, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), printString.length() - r, printString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF72E3")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * Variant for message items that splits sizes only when the text is longer than three
     * characters.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @BindingAdapter(requireAll = false, value = {"salarypushconvert"})
    public static void bindPushSalary(TextView textView, ItemMessage salary) {
        if (null != textView && salary != null) {
            int r = 3;
            StringBuilder builder = new StringBuilder();
            if (salary.salary != null && salary.salary.length() > 0) {
                builder.append(salary.salary + "元");
                r = 1;
            }
            if (salary.salaryUnitName != null && salary.salaryUnitName.length() > 0) {
                builder.append("/" + salary.salaryUnitName);
                r = salary.salaryUnitName.length() + 2;
            }
            String printString = builder.toString();
            r = Math.min(r, printString.length());
            SpannableString spannableString = new SpannableString(printString);
            // For three characters or fewer, such as "50元", the whole string is 16dp and the 10dp
            // span has zero width at the end. "50元/天" (length 5) splits normally with r of 3.
            if (printString.length() > 3) {
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, printString.length() - r, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, printString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (printString.length() > 3) {
                spannableString.setSpan(new AbsoluteSizeSpan(10, true), printString.length() - r, printString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(10, true), printString.length(), printString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF72E3")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * Expects at least three characters, because the split point is the length minus three. The
     * last three characters are drawn at 10dp and the rest at 16dp, all bold and in the salary
     * color.
     */
    @BindingAdapter(requireAll = false, value = {"textColorCapture"})
    public static void bindColoredText(TextView textView, String text) {
        if (textView != null && text != null) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, text.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), text.length() - 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF72E3")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    @BindingAdapter(requireAll = false, value = {"textViewColor"})
    public static void bindTextColor(TextView textView, String colorHex) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names, and throws
        // IllegalArgumentException on anything else. Null or empty input keeps the current color.
        if (null != textView && colorHex != null && !colorHex.isEmpty()) {
            int textColor = Color.parseColor(colorHex);
            textView.setTextColor(textColor);
        }
    }

    @BindingAdapter(requireAll = false, value = {"textViewPasswrod"})
    public static void bindPasswordStyle(TextView textView, boolean Passwrod) {
        if (null != textView) {
            if (Passwrod) {
                int colorHex = Color.parseColor("#D3F366");
                textView.setTextColor(colorHex);
                textView.setTextSize(15);
                Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
                textView.setTypeface(bold);
            } else {
                int colorHex = Color.parseColor("#12281E");
                textView.setTextColor(colorHex);
                textView.setTextSize(15);
                Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
                textView.setTypeface(bold);
            }

        }
    }

    @BindingAdapter(requireAll = false, value = {"textViewTime"})
    public static void bindTime(TextView textView, long time) {
        if (null != textView) {
            // Zero or negative times leave the text unchanged.
            if (time > 0) {
                String t = Long.toString(time);
                // 10 digits means the timestamp is in seconds
                if (t != null && t.length() == 10) {
                    // Seconds are scaled to milliseconds before formatting; any other digit count,
                    // such as 13-digit millisecond values, is passed through as is.
                    textView.setText(TimeUtils.formatDateTime(time * 1000L));
                } else {
                    textView.setText(TimeUtils.formatDateTime(time));
                }
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"textViewTimeb"})
    public static void bindShortTime(TextView textView, long time) {
        if (null != textView) {
            if (time > 0) {
                String t = Long.toString(time);
                // Ten-digit values go to formatDate unscaled, unlike in bindTime; every other
                // length is formatted as a duration.
                if (t != null && t.length() == 10) {
                    textView.setText(TimeUtils.formatDate(time));
                } else {
                    textView.setText(TimeUtils.formatDuration(time));
                }
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"textViewage"})
    public static void bindAge(TextView textView, int age) {
        if (null != textView) {
            // Positive ages render in parentheses, so 25 becomes "(25岁)"; zero or negative values
            // leave the text unchanged.
            if (age > 0) {
                textView.setText(new StringBuffer().append("(").append(age + "").append("岁)").toString());
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"textVieweduDegree"})
    public static void bindEduDegree(TextView textView, String eduDegree) {
        if (null != textView) {
            // Codes "1" to "6" map to education levels from high school up to doctorate; null or
            // any other code leaves the existing text.
            if ("1".equals(eduDegree)) {
                textView.setText("高中及以下");
            } else if ("2".equals(eduDegree)) {
                textView.setText("中专");
            } else if ("3".equals(eduDegree)) {
                textView.setText("大专");
            } else if ("4".equals(eduDegree)) {
                textView.setText("本科");
            } else if ("5".equals(eduDegree)) {
                textView.setText("硕士");
            } else if ("6".equals(eduDegree)) {
                textView.setText("博士");
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"textauthType"})
    public static void bindAuthType(TextView textView, String authType) {
        if (null != textView) {
            // Only "0" gives the personal label; null and every other value give the enterprise
            // label.
            if ("0".equals(authType)) {
                textView.setText("个人认证");
            } else {
                textView.setText("企业认证");
            }
        }
    }

    @BindingAdapter(requireAll = false, value = "userSexColor")
    public static void bindSexTextColor(TextView textView, int userSex) {
        if (textView != null) {
            // Sex code 1 gets 0xffffabc5 and every other value 0xffedeeed, the same pair the sex
            // adapters in ViewBindingAdapters use for backgrounds.
            if (userSex == 1) {
                textView.setTextColor(0xffffabc5);
            } else {
                textView.setTextColor(0xffedeeed);
            }
        }
    }

    @BindingAdapter(requireAll = false, value = "userSexText")
    public static void bindSexText(TextView textView, int userSex) {
        if (textView != null) {
            // Code 0 is male and 1 female, which differs from the gender codes read in
            // bindJobRequirements; anything else shows unknown.
            if (userSex == 0) {
                textView.setText("男");
            } else if (userSex == 1) {
                textView.setText("女");
            } else {
                textView.setText("未知");
            }
        }
    }

    /**
     * Same attribute and same color result as bindSexTextColor, with the condition written the
     * other way round.
     */
    @BindingAdapter(requireAll = false, value = "userSexColor")
    public static void bindSexColorInverted(TextView textView, int userSex) {
        if (textView != null) {
            if (userSex != 1) {
                textView.setTextColor(0xffedeeed);
            } else {
                textView.setTextColor(0xffffabc5);
            }
        }
    }


}
