package listener;

import android.view.View;

import com.jaltatec.deam.data.bean.BaseFindBean;

/**
 * Click on a row of the find page: the clicked view and the row's bean.
 */
public interface OnFindItemClickListener {
    void onItemClick(View view, BaseFindBean bean);
}
