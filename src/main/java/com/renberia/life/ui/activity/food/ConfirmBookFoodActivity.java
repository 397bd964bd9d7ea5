/*
 * Collects the diner's name, phone and gender to confirm a table booking that arrives as a
 * serialized entity under the intent extra "data". `init` reads the entity and sets the title from
 * it. `initView` then shows the booking summary and prefills the name and phone fields. The text
 * watchers keep both fields within limits and enable the submit button only when neither field is
 * blank. `submitOrder` writes the form into the same entity and hands it to
 * `BuyFoodOrderPresenter`. The presenter's answer returns through `showBuyFoodOrder`.
 */
package com.renberia.life.ui.activity.food;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.android.baselibrary.R;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.binding.BaseFormBinding;
import com.renberia.life.common.User;
import com.renberia.life.entity.food.ConfirmFoodEntity;
import com.renberia.life.entity.food.FoodOrderDetailsEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.presenter.BuyFoodOrderPresenter;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.FoodOrderView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：确认预约
 */
public class ConfirmBookFoodActivity extends NavigationActivity<BaseFormBinding> implements FoodOrderView {
    /**
     * Weekday label built in `initView` and placed before the time in the summary line.
     */
    private String dateText = "";
    /**
     * Shared between screen setup and submission: `initView` may fill in its date, and
     * `submitOrder` adds the contact fields before sending it.
     */
    private ConfirmFoodEntity entity;
    /**
     * Follows the gender radio group; starts true and is turned into the gender code only at
     * submit time.
     */
    private boolean isMale = true;

    /**
     * Run from both text watchers after every edit, so the button state always reflects the
     * current trimmed name and phone; whitespace-only input counts as empty and leaves the button
     * unclickable.
     */
    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(getNavigationViewBind().nameEdit.getText().toString().trim()) && !TextUtils.isEmpty(getNavigationViewBind().phoneEdit.getText().toString().trim())) {
            getNavigationViewBind().submitButton.setBackground(DisplayUtils.getDrawable(R.drawable.selector_general_button_dark));
            getNavigationViewBind().submitButton.setClickable(true);
            getNavigationViewBind().submitButton.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        } else {
            getNavigationViewBind().submitButton.setBackground(DisplayUtils.getDrawable(R.drawable.shape_common_dark_three));
            getNavigationViewBind().submitButton.setClickable(false);
            getNavigationViewBind().submitButton.setTextColor(DisplayUtils.getColor(R.color.color999999));
        }
    }

    /**
     * The length check catches short numbers before the format check runs. The phone watcher cuts
     * all-digit input down to 11 characters, so a valid submission reaches here with exactly 11.
     * The loading dialog shown here is hidden in `showBuyFoodOrder`.
     */
    private void submitOrder() {
        String phone = getNavigationViewBind().phoneEdit.getText().toString().trim();
        String peopleName = getNavigationViewBind().nameEdit.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtils.showWarn(R.string.please_input_right_phone);
            return;
        }
        if (!TextHelper.isMobileNumber(phone)) {
            ToastUtils.showWarn(R.string.please_input_right_phone);
            return;
        }
        entity.setPeopleName(peopleName);
        entity.setPhone(phone);
        // The gender code follows the radio choice at the moment of submission, not at the moment
        // the entity was created.
        entity.setGender(isMale ? "20" : "10");

        showLoadingDialog();
        new BuyFoodOrderPresenter(this).load(ApiRequestBuilder.buildFoodConfirmParams(entity));
    }

    @Override
    public void init() {
        entity = (ConfirmFoodEntity) getIntent().getSerializableExtra("data");
        setTitle(entity.getName());
    }

    @Override
    public void showBuyFoodOrder(String orderId) {
        hideLoadingDialog();
        if (!TextUtils.isEmpty(orderId)) {
            TaskManager.getInstance().triggerAction(TaskManager.TaskAction.DAILY_FOOD_ORDER_COMMIT);
            // `MoreFoodActivity` finishes itself when it receives this message, so the listing
            // screen closes along with this one.
            EventBus.getDefault().post(new EventBusEntity("预约成功"));
            launchActivity(OrderActivity.class);
            // The detail screen is started after a short delay so that it opens after
            // `OrderActivity`. It gets the order id under "data", which is the key
            // `OrderDetailFoodActivity.init` reads.
            DisplayUtils.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    launchActivity(OrderDetailFoodActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", orderId);
                        }
                    });
                }
            }, 10);
            finish();
        }
    }

    @Override
    public void showOrderDetails(FoodOrderDetailsEntity entity) {
        // Only a null result changes the screen; details are not otherwise used on this page.
        if (entity == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
        }
    }

    @Override
    public void initListener(BaseFormBinding baseFormBinding) {
        super.initListener(baseFormBinding);
        // Ids other than the two gender buttons leave the current choice unchanged.
        baseFormBinding.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_female:
                        isMale = false;
                        break;
                    case R.id.rb_male:
                        isMale = true;
                        break;
                    default:
                        break;
                }
            }
        });

        // The filter runs on each insertion, before the watcher below sees the text.
        baseFormBinding.nameEdit.setFilters(new InputFilter[]{illegalCharFilter});
        baseFormBinding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入完成后，对整个字符再做一次长度展示限制
                updateSubmitButton();
                // Length is limited in bytes of the trimmed text using the platform charset, which
                // is UTF-8 on Android: a Han character takes 3 bytes, and an ASCII letter or digit
                // takes 1. For example, 6 Han characters are 18 bytes and pass; a 7th makes 21, so
                // the text is cut back to at most its first 18 bytes, ending on a whole character.
                String temp = s.toString().trim();
                int selectionStart = temp.getBytes().length;
                int maxLength = 18;
                // Setting the cut text fires this watcher again, but the new text is at most 18
                // bytes, so the second pass does not cut again.
                if (selectionStart > maxLength) {
                    ToastUtils.showWarn("请输入1-6位汉字或2-12位英文或数字");
                    String newStr = TextHelper.cutToBytes(temp, maxLength);
                    getNavigationViewBind().nameEdit.setText(newStr);
                    // The cursor is moved to the end because replacing the text would otherwise
                    // leave it at an arbitrary spot.
                    Selection.setSelection(getNavigationViewBind().nameEdit.getEditableText(), getNavigationViewBind().nameEdit.getText().length());
                }
            }
        });

        baseFormBinding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
                //输入完成后，对整个字符再做一次长度展示限制
                int maxLength = 11;
                // Only all-digit text is shortened. For example, typing a 12th digit keeps the
                // first 11; rewriting the field calls this watcher again at length 11, which then
                // does nothing.
                if (!TextUtils.isEmpty(s) && TextHelper.isDigits(s) && s.length() > maxLength) {
                    ViewUtils.setText(getNavigationViewBind().phoneEdit, s.toString().substring(0, maxLength));
                }
            }
        });

        baseFormBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOrder();
            }
        });
    }

    @Override
    public void initView(BaseFormBinding baseFormBinding) {
        // Booking times are in seconds and are multiplied by 1000 for the millisecond-based
        // formatters.
        if (entity != null) {
            // A zero date means the booking time also serves as the date. It is copied into the
            // entity so that the "M月d日" part below formats from the same value.
            if (0 == entity.getDates()) {
                long predictTime = entity.getBookingTime() * 1000L;
                dateText = DateTimeUtil.getWeekdayName(predictTime);
                entity.setDates(entity.getBookingTime());
            } else {
                long predictTime = entity.getDates() * 1000L;
                dateText = DateTimeUtil.getWeekdayName(predictTime);
            }
            String timesPart = DateTimeUtil.formatMillis(entity.getBookingTime() * 1000L, "HH:mm");
            baseFormBinding.bookInfoText.setText(entity.getTableName() + "就餐,  预约" + entity.getNumber() + "人  " + DateTimeUtil.formatMillis(entity.getDates() * 1000L, "M月d日") + "  " + dateText + timesPart);
            // Setting the nickname goes through the name watcher, so a long nickname is cut to 18
            // bytes there.
            ViewUtils.setText(baseFormBinding.nameEdit, User.getNickname());

            // The phone is prefilled only when the stored prefix is empty or contains "+86".
            // Otherwise the field stays empty, because the 11-digit check in `submitOrder` would
            // reject other numbers anyway.
            if (TextUtils.isEmpty(User.getPhonePrefix()) || User.getPhonePrefix().contains("+86")) {
                ViewUtils.setText(baseFormBinding.phoneEdit, User.getMobilePhone());
            } else {
                ViewUtils.setText(baseFormBinding.phoneEdit, "");
            }
            // Checking the default radio fires the group listener, which sets `isMale` to match
            // the initial selection.
            baseFormBinding.defaultGenderRadio.setChecked(true);
        }
    }

    @Override
    public void displayView(BaseFormBinding baseFormBinding) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_book_food;
    }

    @Override
    public void showDeleteOrder() {

    }

    @Override
    public void showCancelOrder(FoodOrderDetailsEntity entity) {

    }

    /**
     * Rejects a whole insertion when any character in it falls outside the allowed set, which
     * includes ASCII letters, digits, a CJK range and the listed punctuation. Returning "" drops
     * the insertion; returning null accepts it unchanged. Pasting "ab!x" is accepted only if every
     * one of its characters is allowed.
     */
    InputFilter illegalCharFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher m = pattern.matcher(source);
            if (m.find()) {
                ToastUtils.show("非法字符！");
                return "";
            }
            return null;
        }
    };
}
