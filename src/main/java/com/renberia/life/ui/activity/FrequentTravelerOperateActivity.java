/*
 * Runs the screen for adding or editing one frequent traveler. init takes the traveler, the
 * existing traveler list and an operate type from the intent. initView fills the form, or creates
 * a blank traveler with certificate type 1. The gender, certificate and birthday pickers and the
 * ID-number watcher write into traveler at once, while name, ID number, mobile and the default
 * flag are copied in only by saveTraveler after validation. Save and delete go through
 * TravelerPresenter, which calls back showTravelerData or deleteTravelerData to close the screen;
 * back navigation goes through confirmExit.
 */
package com.renberia.life.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.android.baselibrary.R;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.CalendarBinding;
import com.renberia.life.binding.ChoiceDialogBinding;
import com.renberia.life.binding.FrequentTravelerOperateBinding;
import com.renberia.life.binding.ImageTextBinding7;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.TravelerPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.TravelerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements TravelerView so the TravelerPresenter instances built in saveTraveler and
 * deleteTraveler can report their results back to this screen.
 */
public class FrequentTravelerOperateActivity extends NavigationActivity<FrequentTravelerOperateBinding> implements View.OnClickListener, TravelerView {


    /**
     * The record being edited. It comes from the "data" extra, or initView creates it for a new
     * entry. After initView it is non-null, and the pickers and formatIdNumber mutate it directly.
     */
    TravelerEntity.DataBean traveler;

    /**
     * Read from the "type" extra (0 when absent); initView shows the add title for 1 and the
     * modify title for 2, and leaves the title unset otherwise.
     */
    private int operateType;
    /**
     * Read from the "data2" extra. It is used only to check the default switch when the list is
     * null or empty, so a first traveler starts as the default.
     */
    ArrayList<TravelerEntity.DataBean> travelerList;
    /**
     * Snapshot of the traveler's sex, taken in initView before any picker runs. The gender picker
     * overwrites traveler's sex, so this is the only way to detect that change.
     */
    int originalSex;
    String originalBirthday;

    /**
     * Decides whether leaving would lose edits. If it would, it shows a discard dialog and returns
     * true; otherwise it finishes at once and returns false. Both the system back key and the
     * navigation bar back button call it.
     */
    private boolean confirmExit() {

        // Because initView always sets traveler, this branch is really chosen by all four text
        // fields being filled. A partly filled form, even when editing, falls to the simpler
        // emptiness check below.
        if (traveler != null
                && !TextUtils.isEmpty(getNavigationViewBind().nameItem.editText.getText())
                && !TextUtils.isEmpty(getNavigationViewBind().idNumberItem.editText.getText())
                && !TextUtils.isEmpty(getNavigationViewBind().birthdayItem.valueText.getText())
                && !TextUtils.isEmpty(getNavigationViewBind().mobileItem.editText.getText())) {
            boolean isDataChange = !TextUtils.isEmpty(getNavigationViewBind().nameItem.editText.getText())
                    && !getNavigationViewBind().nameItem.editText.getText().toString().equals(traveler.getCname());

            isDataChange = isDataChange || !TextUtils.isEmpty(getNavigationViewBind().idNumberItem.editText.getText())
                    && !getNavigationViewBind().idNumberItem.editText.getText().toString().equals(traveler.getIdnumber());

            // Builds the same display pattern initView uses, with the year, month and day strings
            // between the parts, so the stored yyyy-MM-dd birthday can be compared with the label
            // text as shown.
            String mFormat = "yyyy" + getString(R.string.year)
                    + "MM" + getString(R.string.month)
                    + "dd"+ getString(R.string.day);
            isDataChange = isDataChange ||
                    !TextUtils.isEmpty(getNavigationViewBind().birthdayItem.valueText.getText())
                            && !getNavigationViewBind().birthdayItem.valueText.getText().toString()
                            .equals(DateTimeUtil.convertDateFormat(originalBirthday, "yyyy-MM-dd", mFormat));


            isDataChange = isDataChange || !TextUtils.isEmpty(getNavigationViewBind().mobileItem.editText.getText())
                    && !getNavigationViewBind().mobileItem.editText.getText().toString().equals(traveler.getContactPhone());

            // The switch's listener does nothing, so its state is compared with the stored flag
            // only here and read again in saveTraveler.
            isDataChange = isDataChange || getNavigationViewBind().defaultItem.switchButton.isChecked() != traveler.isDefaultCon();

            isDataChange = isDataChange || traveler.getSex() != originalSex;

            if (isDataChange) {
                PopDialog.create(this).setContent(R.string.info_lost).setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {
                        if (isConfirm) {
                            // Confirming the discard leaves through resultActivity(-2); cancelling
                            // closes only the dialog and keeps the form as it is.
                            resultActivity(-2);
                        }
                    }
                });

                return true;
            } else {

                finish();

                return false;
            }
        } else {
            // Any non-empty name, ID number or mobile counts as a change here; birthday, gender
            // and the default switch are not checked in this branch.
            boolean isDataChange = !TextUtils.isEmpty(getNavigationViewBind().nameItem.editText.getText());

            isDataChange = isDataChange || !TextUtils.isEmpty(getNavigationViewBind().idNumberItem.editText.getText());

            isDataChange = isDataChange || !TextUtils.isEmpty(getNavigationViewBind().mobileItem.editText.getText());

            if (isDataChange) {
                PopDialog.create(this).setContent(R.string.info_lost).setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {
                        if (isConfirm) {
                            resultActivity(-2);
                        }
                    }
                });

                return true;
            } else {

                finish();

                return false;
            }
        }


    }

    /**
     * Callback for createChoiceView. It gets the chosen string and its zero-based position in the
     * list passed in.
     */
    public interface OnItemSelectListener {

        void onSelect(String content, int position);

    }

    /**
     * Builds the single-choice list used by both the gender and certificate pickers. It returns
     * the inflated view without showing it; the caller puts it into a PopDialog and dismisses that
     * dialog from the listener.
     */
    private View createChoiceView(List<String> valueList, int initPosition, OnItemSelectListener onItemSelectListener) {

        View view = View.inflate(this, R.layout.include_choice_dialog, null);

        ChoiceDialogBinding binding = DataBindingUtil.bind(view);

        // The title is picked only by list size: a two-item list gets the gender title, and any
        // other size gets the identity-type title.
        binding.titleText.setText(valueList.size() == 2 ?
                R.string.gender_title : R.string.identity_type);
        // Turning off vertical scrolling makes the list lay out all options inside the dialog
        // instead of scrolling them.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BaseRecyclerAdapter<String, ImageTextBinding7> adapter = new BaseRecyclerAdapter<String, ImageTextBinding7>(this) {

            @Override
            public void onBindItem(ImageTextBinding7 holderBinding, String s, int position) {
                // Only the row at initPosition gets the tick image; -1 means nothing is
                // preselected.
                if (initPosition != -1 && position == initPosition) {
                    holderBinding.imageView.setImageResource(R.mipmap.ic_big_tick);
                }

                holderBinding.textView.setText(s);

            }

            @Override
            public void onItemClick(ImageTextBinding7 holderBinding, String item, int position, View view) {
                super.onItemClick(holderBinding, item, position, view);
                // Forwards the tapped text and position after the base adapter's own click
                // handling.
                onItemSelectListener.onSelect(item, position);
            }


            @Override
            public int getItemViewType(int position) {
                // Returns the item layout resource as the view type, so every row uses
                // recycler_item_image_text.
                return R.layout.recycler_item_image_text;
            }
        };
        binding.recyclerView.setAdapter(adapter);

        adapter.setData(valueList);
        return view;
    }

    /**
     * Sends a delete request keyed by the traveler's contact id; on success the presenter calls
     * deleteTravelerData, which closes the screen.
     */
    private void deleteTraveler() {
        TravelerPresenter presenter = new TravelerPresenter(this);
        presenter.deleteTraveler(ApiRequestBuilder.buildContactIdParams(traveler.getContactId()));


    }

    /**
     * The order of this array defines idtype: type N is entry N-1, which is how initView and the
     * certificate picker convert between them.
     */
    private List<String> getCertificateTypes() {
        return Arrays.asList(Const.DataArray.Certificates);
    }

    /**
     * The order defines the sex value: the gender picker stores the chosen position, and initView
     * reads the label back with get(sex).
     */
    private List<String> getGenderOptions() {
        return Arrays.asList(Const.DataArray.Gender);
    }


    /**
     * Shows a year, month and day picker preset from traveler's birthday, and on confirm writes
     * the chosen date back.
     */
    private void showBirthdayPicker() {


        try {
            View contentView = View.inflate(this, R.layout.include_calendar, null);
            CalendarBinding calendarBinding = DataBindingUtil.bind(contentView);
            calendarBinding.calendarView.initPicker();


            int year;
            int month;
            int day;
            // With no stored birthday the picker opens on 1999-12-31.
            int higherThanYear = 1999;
            int higherThanMouth = 12;
            if (!TextUtils.isEmpty(traveler.getBirthday())) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(DateTimeUtil.parseDateWithFormat(traveler.getBirthday(), "yyyy-MM-dd"));
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DATE);
            } else {
                year = higherThanYear;
                month = higherThanMouth;
                day = 31;
            }

            // Out-of-range parts are pulled back before being set: a year above 5204 becomes 1999,
            // a month above 12 becomes 12, and a day above 31 becomes 28.
            if (year > 5204) {
                year = higherThanYear;
            }
            if (month > higherThanMouth) {
                month = higherThanMouth;
            }
            if (day > 31) {
                day = 28;
            }
            calendarBinding.calendarView.getNumberPickerYear().setValue(year);
            calendarBinding.calendarView.getNumberPickerMonth().setValue(month);
            // The day maximum is raised to 31 before setValue, so a preset day such as 31 is not
            // limited by an earlier, smaller maximum.
            calendarBinding.calendarView.getNumberPickerDay().setMaxValue(31);
            calendarBinding.calendarView.getNumberPickerDay().setValue(day);
            PopDialog.create(FrequentTravelerOperateActivity.this).setContent(contentView)
                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View view, boolean isConfirm) {
                            if (isConfirm) {
                                String mFormat = "yyyy" + getString(R.string.year)
                                        + "MM" + getString(R.string.month)
                                        + "dd"+ getString(R.string.day);
                                String mFormatWrite = DateTimeUtil.formatMillis(calendarBinding.calendarView.getCalendarData().getCalendar().getTimeInMillis(), "yyyy-MM-dd");
                                // The birthday is stored as yyyy-MM-dd, the form saveTraveler
                                // sends and confirmExit parses. The label gets the localized
                                // year-month-day text and is turned black.
                                traveler.setBirthday(DateTimeUtil.formatMillis(calendarBinding.calendarView.getCalendarData().getCalendar().getTimeInMillis(), "yyyy-MM-dd"));
                                getNavigationViewBind().birthdayItem.valueText.setTextColor(DisplayUtils.getColor(R.color.text_black));
                                getNavigationViewBind().birthdayItem.valueText.setText(DateTimeUtil.formatMillis(calendarBinding.calendarView.getCalendarData().getCalendar().getTimeInMillis(), mFormat));

                            }
                        }
                    });
        } catch (Exception e) {
            // Any exception while building or filling the picker is only printed, and since the
            // dialog is created last, no picker appears in that case.
            e.printStackTrace();
        }
    }

    /**
     * Lets the user change the certificate type. The list is preselected at idtype - 1.
     */
    private void showCertificateTypePicker() {


        PopDialog dialog = PopDialog.create(FrequentTravelerOperateActivity.this);
        View view = createChoiceView(getCertificateTypes(), traveler.getIdtype() - 1, new OnItemSelectListener() {
            @Override
            public void onSelect(String content, int position) {
                getNavigationViewBind().idTypeItem.valueText.setText(content);
                // The ID number is cleared because formatIdNumber applies different character and
                // length rules to each type. Clearing it also runs the watcher with empty text,
                // which each case skips.
                getNavigationViewBind().idNumberItem.editText.setText("");
                // Converts the zero-based list position back to the one-based idtype; for example,
                // position 1 gives type 2, which shows the first- and last-name rows.
                traveler.setIdtype(position + 1);

                updateCertificateFields(traveler.getIdtype());
                dialog.dismiss();
            }
        });

        // The dialog shows no buttons, and its button listener does nothing, so it closes only
        // through a selection in onSelect.
        dialog.setContent(view).setHideAllButton()
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {

                    }
                });

    }


    @Override
    public void init() {

        // Only reads the extras; initView later depends on these three fields.
        traveler = (TravelerEntity.DataBean) getIntent().getSerializableExtra("data");
        travelerList = (ArrayList) getIntent().getSerializableExtra("data2");
        operateType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void onBackPressed() {
        // Overriding without calling super means back never closes the screen directly;
        // confirmExit either finishes or asks first.
        confirmExit();
    }

    /**
     * Asks for confirmation and deletes only when the user confirms.
     */
    private void confirmDelete() {
        PopDialog.create(this).setContent(R.string.confirm_delete_traveler)
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {
                        if (isConfirm) {
                            deleteTraveler();
                        }
                    }
                });

    }

    /**
     * Wires the pickers, the save and back buttons, and the input rules for the name and ID-number
     * fields.
     */
    @Override
    public void initListener(final FrequentTravelerOperateBinding viewBinding) {
        super.initListener(viewBinding);

        // Left empty: the switch state is read only when saving or checking for unsaved changes.
        viewBinding.defaultItem.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        viewBinding.genderItem.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showGenderPicker();


            }
        });

        viewBinding.idTypeItem.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showCertificateTypePicker();
            }
        });

        viewBinding.birthdayItem.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showBirthdayPicker();
            }
        });

        viewBinding.btnDelete.setOnClickListener(this);


        // Adds a save button to the navigation bar. It runs validation and, if every check passes,
        // the save request.
        getNavigationBar().addRightButton(getString(R.string.save))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        saveTraveler();
                    }
                });
        // Routes the bar's back button through the same unsaved-change check as the system back
        // key.
        getNavigationBar().mNavigationBinding.btnNavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });

        CommentMethod.setNameLimit(viewBinding.nameItem.editText);
        CommentMethod.setPhoneTextLimit(viewBinding.mobileItem.editText);
        CommentMethod.setLetterLimit(viewBinding.lastNameItem.editText);
        CommentMethod.setLetterLimit(viewBinding.firstNameItem.editText);

        // Captures the text before each edit, so formatIdNumber can put the previous value back
        // when new input breaks the current type's rules.
        viewBinding.idNumberItem.editText.addTextChangedListener(new TextWatcher() {
            String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Read from the field rather than from s; both hold the text before the edit.
                this.lastText = viewBinding.idNumberItem.editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lower-casing makes an upper-case X match the "x" checks in formatIdNumber. The
                // field itself keeps whatever case was typed unless a rule rewrites it.
                formatIdNumber(s.toString().toLowerCase(), this.lastText);
            }
        });
        // setFilters replaces the field's whole filter array, so after this line nameFilter is the
        // only input filter on the name field.
        viewBinding.nameItem.editText.setFilters(new InputFilter[]{
                nameFilter,
        });

        viewBinding.nameItem.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted in encoded bytes, not characters. With the platform's UTF-8,
                // one Chinese character is 3 bytes, so 6 of them fill the 18-byte limit. For
                // example, 7 Chinese characters are 21 bytes, and the text is cut to the whole
                // characters within the first 18 bytes.
                String str = s.toString().trim();
                int count = str.getBytes().length;
                if (count > 18) {
                    ToastUtils.showWarn("请输入1-6位汉字或2-18位英文或数字");
                    String lstr = TextHelper.cutToBytes(str, 18);

                    viewBinding.nameItem.editText.setText(lstr);
                    ViewUtils.setText(viewBinding.nameItem.editText, lstr);


                }
            }
        });
    }

    /**
     * Applies the current certificate type's rules to the ID number as it is typed. It truncates
     * or restores the field, and for type 1 it also fills the birthday. Every rewrite goes back
     * through the watcher, so this method runs again on the rewritten text.
     */
    private void formatIdNumber(final String currWord, final String lastWord) {
        // Stops the extra pass when nothing changed, for example when the watcher fires on text
        // identical to the captured previous value.
        if (currWord.equals(lastWord)) {
            return;
        }

        switch (traveler.getIdtype()) {
            case 1:
                // 有字符输入的情况下才进行格式化
                if (TextUtils.isEmpty(currWord)) {
                    break;
                }
                if (TextHelper.isIdCardChars(currWord)) {
                    // Longer input is cut to its first 18 characters.
                    if (currWord.length() > 18) {
                        ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, currWord.substring(0, 18));
                    }
                    // Past 14 characters an x is allowed only as the last character. If the
                    // previous text held an x, a second x or any further character after it is
                    // rejected. For example, "110105199003071x" followed by "5" restores the
                    // 16-character text.
                    if (currWord.length() > 14) {
                        if (lastWord.contains("x")) {
                            if (currWord.indexOf("x") != currWord.lastIndexOf("x")) {
                                ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, lastWord);
                            } else {
                                if (!(currWord.substring(currWord.length() - 1, currWord.length()).equals("x")) && lastWord.length() < currWord.length()){
                                    ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, lastWord);
                                }
                            }
                        }
                    } else {
                        // Within the first 14 characters, any x restores the previous text.
                        if (currWord.contains("x")) {
                            ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, lastWord);
                        }
                    }
                    // 从证件号码第7-14位读取出生日期
                    if (currWord.length() >= 14) {
                        // Reads characters 7-14. For example, "110105199003071234" gives 1990, 03
                        // and 07, so the birthday becomes "1990-03-07" and the label shows those
                        // parts with the year, month and day strings.
                        final String mYear = currWord.substring(6, 10);
                        final String mMonth = currWord.substring(10, 12);
                        final String mDay = currWord.substring(12, 14);
                        final String mFormat = mYear + getString(R.string.year)
                                + mMonth + getString(R.string.month)
                                + mDay + getString(R.string.day);
                        traveler.setBirthday(mYear + "-" + mMonth + "-" + mDay);
                        getNavigationViewBind().birthdayItem.valueText.setTextColor(DisplayUtils.getColor(R.color.text_black));
                        getNavigationViewBind().birthdayItem.valueText.setText(mFormat);
                    }
                } else {
                    // Characters rejected by isIdCardChars put the previous text back.
                    ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, lastWord);
                }
                break;
            // Type 2 accepts only letters and digits and is cut to 20 characters; types 3 to 6
            // below use the same rule.
            case 2:
                if (TextUtils.isEmpty(currWord)) {
                    break;
                }
                if (TextHelper.isAlphanumeric(currWord)) {
                    if (currWord.length() > 20) {
                        ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, currWord.substring(0, 20));
                    }
                } else {
                    ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, lastWord);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                if (TextUtils.isEmpty(currWord)) {
                    break;
                }
                if (TextHelper.isAlphanumeric(currWord)) {
                    if (currWord.length() > 20) {
                        ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, currWord.substring(0, 20));
                    }
                } else {
                    ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, lastWord);
                }
                break;
            // Types 7 and 8 accept any characters and are only cut to 20.
            case 7:
            case 8:
                if (TextUtils.isEmpty(currWord)) {
                    break;
                }
                if (currWord.length() > 20) {
                    ViewUtils.setText(getNavigationViewBind().idNumberItem.editText, currWord.substring(0, 20));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Rejects a whole insertion if it contains any character outside the allowed set. The set
     * covers ASCII letters and digits, the CJK range 4E00-9FA5 and a list of ASCII and full-width
     * punctuation.
     */
    InputFilter nameFilter = new InputFilter() {
        // 匹配不在允许范围内的字符
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Searches the whole source sequence, not only start..end, so one bad character
            // rejects everything pasted with it.
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                ToastUtils.show("非法字符！");
                // Returning an empty string drops the inserted text and leaves the existing text
                // unchanged.
                return "";
            }

            // Returning null tells the framework to accept the input unchanged.
            return null;
        }

    };

    /**
     * Shows the separate first- and last-name rows only for certificate type 2; every other type
     * hides them.
     */
    private void updateCertificateFields(int idType) {
        switch (idType) {
            case 2:
                getNavigationViewBind().firstNameRow.setVisibility(View.VISIBLE);
                getNavigationViewBind().lastNameRow.setVisibility(View.VISIBLE);
                break;
            default:
                getNavigationViewBind().firstNameRow.setVisibility(View.GONE);
                getNavigationViewBind().lastNameRow.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a warning toast.
     * Only when every check passes does it copy the text fields into traveler and send the save
     * request.
     */
    private void saveTraveler() {

        String cName = this.getNavigationViewBind().nameItem.editText.getText().toString().trim();
        if (TextUtils.isEmpty(cName)) {
            ToastUtils.showWarn(R.string.tips_contact_name);
            return;
        } else if (cName.length() < 2 || cName.getBytes().length > 18) {
            ToastUtils.showWarn(R.string.tips_contact_name1);
            return;
        }

        switch (traveler.getIdtype()) {
            case 1:
                // Type 1 needs at least 15 characters; the watcher already keeps it at 18 or
                // fewer.
                if (getNavigationViewBind().idNumberItem.editText.getText().length() < 15) {
                    ToastUtils.showWarn(R.string.tips_chiness_id);
                    return;
                }
                break;
            case 2:
                String firstName = getNavigationViewBind().firstNameItem.editText.getText().toString().trim(); // firstName 为名字
                String lastName = getNavigationViewBind().lastNameItem.editText.getText().toString().trim(); // lastName 为姓氏
                if (TextUtils.isEmpty(firstName)) {
                    ToastUtils.showWarn(R.string.tips_first_name);
                    return;
                }
                if (TextUtils.isEmpty(lastName)) {
                    ToastUtils.showWarn(R.string.tips_last_name);
                    return;
                }
                // The names are written into traveler before the ID length check, so they stay set
                // even when that check stops the save.
                traveler.setName(firstName);
                traveler.setLastName(lastName);

                if (getNavigationViewBind().idNumberItem.editText.getText().length() < 8) {
                    ToastUtils.showWarn(R.string.tips_id_number);
                    return;
                }
                break;

            case 3:
            case 4:
            case 5:
            case 6:
                // With no break here, types 3 to 6 go on into the 7/8 check, which applies the
                // same 6-character minimum again.
                if (getNavigationViewBind().idNumberItem.editText.getText().length() < 6) {
                    ToastUtils.showWarn(R.string.tips_id_number);
                    return;
                }

            case 7:
            case 8:
                if (getNavigationViewBind().idNumberItem.editText.getText().length() < 6) {
                    ToastUtils.showWarn(R.string.tips_id_number);
                    return;
                }
                break;
            default:
                break;
        }

        // Gender is checked through its label text, which initView or the gender picker fills, not
        // through traveler's sex value.
        if (TextUtils.isEmpty(getNavigationViewBind().genderItem.valueText.getText().toString().trim())) {
            ToastUtils.showWarn(R.string.tips_contact_gender);
            return;
        }

        String cardNo = getNavigationViewBind().idNumberItem.editText.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showWarn(R.string.tips_id_number);
            return;
        }
        // The birthday must already be in traveler, set by the birthday picker, by a type 1 ID of
        // 14 or more characters, or loaded for an existing record.
        if (TextUtils.isEmpty(traveler.getBirthday())) {
            ToastUtils.showWarn(R.string.tips_contact_birthday);
            return;
        }

        String mobile = this.getNavigationViewBind().mobileItem.editText.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showWarn(R.string.tips_frequent_mobile);
            return;
        }
        if (!TextHelper.isMobileNumber(mobile)) {
            ToastUtils.showWarn(R.string.tips_correct_mobile);
            return;
        }


        // The loading dialog stays up until showTravelerData hides it.
        showLoadingDialog();
        traveler.setContactPhone(mobile);
        traveler.setCname(cName);
        traveler.setIdnumber(cardNo);
        traveler.setDefaultCon(getNavigationViewBind().defaultItem.switchButton.isChecked());
        TravelerPresenter presenter = new TravelerPresenter(this);

        // Sends the save request with all fields set; the response comes back through
        // showTravelerData.
        presenter.loadDecryptedTraveler(ApiRequestBuilder.buildTravelerParams(traveler));

    }

    /**
     * Shows the gender list with the current sex preselected, or with no tick when sex is -1.
     */
    private void showGenderPicker() {
        PopDialog dialog = PopDialog.create(FrequentTravelerOperateActivity.this);
        int index = -1;


        if (traveler.getSex() != -1) {
            index = traveler.getSex();
        }

        View view = createChoiceView(getGenderOptions(), index, new OnItemSelectListener() {
            @Override
            public void onSelect(String content, int position) {
                // Stores the zero-based position as the sex value, matching how initView looks the
                // label up.
                traveler.setSex(position);
                FrequentTravelerOperateActivity.this.getNavigationViewBind().genderItem.valueText.setText(content);
                dialog.dismiss();
            }
        });

        dialog.setContent(view).setHideAllButton()
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {

                    }
                });
    }



    @Override
    public void onClick(View v) {
        // Only the delete button is registered with this listener; it asks for confirmation before
        // deleting.
        if (v.getId() == R.id.btn_delete) {
            confirmDelete();
        }
    }

    /**
     * Save callback. It always hides the loading dialog and logs the response as JSON. Only a
     * response whose data is non-null shows success, posts the saved traveler and closes the
     * screen; otherwise the form stays open.
     */
    @Override
    public void showTravelerData(TravelerEntity travelerEntity) {

        hideLoadingDialog();
        LogUtil.i(GsonUtils.toJson(travelerEntity));

        if (travelerEntity != null && travelerEntity.getData() != null) {
            ToastUtils.show(R.string.save_succeed);

            // Posts the saved traveler under this event name so other screens can refresh.
            postEvent("修改出行人", travelerEntity.getData());

            resultActivity();

        }

    }

    /**
     * Delete callback: the screen closes as soon as the presenter reports the deletion.
     */
    @Override
    public void deleteTravelerData() {
        resultActivity();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_frequent_traveler_operate;
    }



    @Override
    public void displayView(FrequentTravelerOperateBinding viewBinding) {



    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(FrequentTravelerOperateBinding viewBinding) {
        // traveler is still null here for a new entry, so this picks the add title; the blank
        // record is created further down.
        setTitle(traveler != null ? R.string.edit_frequent_traveler : R.string.add_frequent_traveler);


        viewBinding.nameItem.editText.setLines(1);
        viewBinding.nameItem.titleText.setText(R.string.name);
        viewBinding.nameItem.editText.setHint(R.string.enter_name);
        viewBinding.lastNameItem.titleText.setText(R.string.last_name);
        viewBinding.lastNameItem.editText.setHint(R.string.enter_last_name);
        viewBinding.firstNameItem.titleText.setText(R.string.first_name);
        viewBinding.firstNameItem.editText.setHint(R.string.enter_first_name);
        // Sets the capital-letters flag on both name fields.
        viewBinding.firstNameItem.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        viewBinding.lastNameItem.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        viewBinding.defaultItem.titleText.setText(R.string.default_traveler);
        viewBinding.genderItem.titleText.setText(R.string.gender_title);
        viewBinding.idTypeItem.titleText.setText(R.string.identity_type);
        viewBinding.idNumberItem.titleText.setText(R.string.identity_number);
        viewBinding.idNumberItem.editText.setHint(R.string.tips_contact_id_number);

        viewBinding.birthdayItem.titleText.setText(R.string.birthday_title);
        viewBinding.birthdayItem.valueText.setText(R.string.select_bith);

        viewBinding.mobileItem.labelText.setText(R.string.mobile);
        viewBinding.mobileItem.editText.setHint(R.string.enter_mobile);

        // First guess for a new traveler: default only when no travelers exist yet. The branch
        // below overrides it with the stored flag when editing.
        viewBinding.defaultItem.switchButton.setChecked(travelerList == null || travelerList.size() == 0);


        // Editing an existing traveler: shows delete, takes the snapshots confirmExit needs, and
        // fills every field.
        if (traveler != null) {
            viewBinding.defaultItem.switchButton.setChecked(traveler.isDefaultCon());
            viewBinding.btnDelete.setVisibility(View.VISIBLE);
            // Saved before any picker can change traveler, so confirmExit can detect a gender
            // or birthday change.
            originalSex = traveler.getSex();
            originalBirthday = traveler.getBirthday();
            // sex is used as an index into the gender list, so it must be 0 or 1 here.
            viewBinding.genderItem.valueText.setText(getGenderOptions().get(traveler.getSex()));
            ViewUtils.setText(viewBinding.nameItem.editText, traveler.getCname());
            ViewUtils.setText(viewBinding.idNumberItem.editText, traveler.getIdnumber());
            String mFormat = "yyyy" + getString(R.string.year)
                    + "MM" + getString(R.string.month)
                    + "dd"+ getString(R.string.day);
            // Converts the stored yyyy-MM-dd birthday into the same localized form the pickers
            // write.
            ViewUtils.setText(viewBinding.birthdayItem.valueText, DateTimeUtil.convertDateFormat(traveler.getBirthday(), "yyyy-MM-dd", mFormat));

            ViewUtils.setText(viewBinding.lastNameItem.editText, traveler.getLastName());
            ViewUtils.setText(viewBinding.firstNameItem.editText, traveler.getName());
            ViewUtils.setText(viewBinding.mobileItem.editText, traveler.getContactPhone());
            updateCertificateFields(traveler.getIdtype());

            ageType = traveler.getAgeType();
        } else {
            // A new entry starts as type 1 with the birthday label greyed as a hint, until a date
            // is chosen or read from the ID number.
            traveler = new TravelerEntity.DataBean();
            traveler.setIdtype(1);
            viewBinding.birthdayItem.valueText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));

        }

        // Converts the one-based idtype into the label text; 0 or less leaves the label empty.
        if (traveler.getIdtype() > 0) {
            viewBinding.idTypeItem.valueText.setText(getCertificateTypes().get(traveler.getIdtype() - 1));
        }

        switch (operateType) {
            case 1:
                viewBinding.operateTitle.setText(R.string.add_traveler);
                break;
            case 2:
                viewBinding.operateTitle.setText(R.string.modify_traveler);
                break;
        }
        // In choose mode the delete button is hidden, even when editing an existing traveler.
        if (getIntent().getIntExtra("mode", FrequentInfoActivity.MODE_DEFAULT) == FrequentInfoActivity.MODE_CHOOSE) {
            viewBinding.btnDelete.setVisibility(View.GONE);
        }

    }

    /**
     * Copied from the edited traveler in initView; stays 0 for a new entry.
     */
    int ageType;
}
