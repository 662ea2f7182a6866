/*
 * Gathers the observable state and request objects used by the advertisement pages, kept in a
 * ViewModel so they survive configuration changes. Every field is final, so the LiveData and
 * request instances stay the same for the view model's lifetime. ClockInActivity, for example,
 * sends the similar-positions request, renders the job list it yields, and drives the hint, tip,
 * pool-count and divide-pool-count fields.
 */
package com.jaltatec.deam.ui.page.advertisement;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.CoinCountRequest;
import com.jaltatec.deam.domain.request.MealAllowanceRewordRequest;
import com.jaltatec.deam.domain.request.MealAllowanceWACRequest;
import com.jaltatec.deam.domain.request.MealAllowanceWCRequest;
import com.jaltatec.deam.domain.request.MealAllowanceXWCRequest;
import com.jaltatec.deam.domain.request.MealAllowanceXYRequest;
import com.jaltatec.deam.domain.request.MealAllowanceZCRequest;
import com.jaltatec.deam.domain.request.PrizeDrawRewardRequest;
import com.jaltatec.deam.domain.request.ScratchCardRewardRequest;
import com.jaltatec.deam.domain.request.ShakeTreeRewordRequest;
import com.jaltatec.deam.domain.request.SimilarPositionsRequest;

import java.util.ArrayList;

public class AdvertisementViewModel extends ViewModel {

    public final MutableLiveData<User> user = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final MutableLiveData<String> subtitle = new MutableLiveData<>();

    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Filled by ClockInActivity from the JSON array returned by similarPositionsRequest, and
     * replaced as a whole list on each successful response rather than appended to.
     */
    public final MutableLiveData<ArrayList<ItemJobBean.ListDTO>> jobList = new MutableLiveData<>();

    /**
     * ClockInActivity observes its getLiveData() result, and requestForm sends the city, channel,
     * app and device form fields that yield the job list.
     */
    public final SimilarPositionsRequest  similarPositionsRequest = new SimilarPositionsRequest();

    public final ShakeTreeRewordRequest shakeTreeRequest = new ShakeTreeRewordRequest();

    public final CoinCountRequest coinCountRequest = new CoinCountRequest();

    /**
     * Kept as text; ClockInActivity sets it to "5" on entry.
     */
    public final MutableLiveData<String> poolCount = new MutableLiveData<>();


    public final MealAllowanceRewordRequest mealAllowanceRewordRequest = new MealAllowanceRewordRequest();

    public final PrizeDrawRewardRequest prizeDrawRequest = new PrizeDrawRewardRequest();

    public final ScratchCardRewardRequest scratchCardRequest = new ScratchCardRewardRequest();


    public final MutableLiveData<Integer> count = new MutableLiveData<>();

    /**
     * Receives the running counter as a decimal string from ClockInActivity, updated every four
     * seconds.
     */
    public final MutableLiveData<String> tip = new MutableLiveData<>();

    public final MutableLiveData<String> buttonText = new MutableLiveData<>();

    public final MutableLiveData<String> dialogText = new MutableLiveData<>();

    public final MutableLiveData<String> statusText = new MutableLiveData<>();

    public final MutableLiveData<String> extraText = new MutableLiveData<>();

    public final MutableLiveData<String> linkText = new MutableLiveData<>();

    public final MutableLiveData<Integer> pageIndex = new MutableLiveData<>();

    public final MutableLiveData<Integer> pageSize = new MutableLiveData<>();

    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    public final MutableLiveData<Integer> rewardStep = new MutableLiveData<>();

    public final MutableLiveData<Integer> rewardAmount = new MutableLiveData<>();

    public final MutableLiveData<Integer> limit = new MutableLiveData<>();


    public final MealAllowanceZCRequest mealAllowanceZCRequest = new MealAllowanceZCRequest();

    public final MealAllowanceWCRequest mealAllowanceWCRequest = new MealAllowanceWCRequest();

    public final MealAllowanceXWCRequest mealAllowanceXWCRequest = new MealAllowanceXWCRequest();

    public final MealAllowanceWACRequest mealAllowanceWACRequest = new MealAllowanceWACRequest();

    public final MealAllowanceXYRequest mealAllowanceXYRequest = new MealAllowanceXYRequest();

    /**
     * Holds the call-to-action text, whose value depends on the hour of day when ClockInActivity
     * opens and when its report action runs.
     */
    public final MutableLiveData<String> hint = new MutableLiveData<>();

    /**
     * Comes from the launching intent's dividePoolCount extra, or 5 when that extra is absent.
     */
    public final MutableLiveData<Integer> dividePoolCount = new MutableLiveData<>();

}
