package com.dravavio.comm.test;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 测试页基类：上方一列按钮，下方显示结果文字。
 * 布局由参数 res_layout_id / res_rootView_id(按钮容器) / res_showText_id(文字容器) 给出，
 * 没有参数时用代码生成同样结构的布局。视图创建后调用 initEvent 添加按钮。
 * addTextName 的按钮以名称为 tag，点击交给传入的监听；addNewText 的按钮点击交给 setOnClickListener 设置的监听
 * （用来打开以按钮文字命名的子页面）。
 */
public abstract class ButtonTextFragment extends Fragment {

    private static final int COLOR_SUCCESS = Color.parseColor("#4CAF50");
    private static final int COLOR_FAILURE = Color.parseColor("#F44336");

    /**
     * 按钮容器
     */
    protected LinearLayout mLlRootView;
    /**
     * 结果文字容器
     */
    protected LinearLayout mLlShowText;
    /**
     * 结果文字，由 crateText 或子类 addText 创建
     */
    protected TextView tv_text;

    private View.OnClickListener mOnClickListener;

    private String mChildPageName = "com.";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? 0 : args.getInt("res_layout_id");
        View root;
        if (layoutId != 0) {
            root = inflater.inflate(layoutId, container, false);
            mLlRootView = (LinearLayout) root.findViewById(args.getInt("res_rootView_id"));
            mLlShowText = (LinearLayout) root.findViewById(args.getInt("res_showText_id"));
        } else {
            root = createDefaultLayout(inflater.getContext());
        }
        root.setBackgroundColor(Color.WHITE);
        root.setClickable(true);
        initEvent();
        return root;
    }

    private View createDefaultLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ScrollView buttonScroll = new ScrollView(context);
        mLlRootView = new LinearLayout(context);
        mLlRootView.setOrientation(LinearLayout.VERTICAL);
        buttonScroll.addView(mLlRootView);
        layout.addView(buttonScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ScrollView textScroll = new ScrollView(context);
        mLlShowText = new LinearLayout(context);
        mLlShowText.setOrientation(LinearLayout.VERTICAL);
        textScroll.addView(mLlShowText);
        layout.addView(textScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    /**
     * 页面名称，也是打开该页面的按钮文字
     */
    public abstract String getClassName();

    /**
     * 添加按钮等，视图创建后调用
     */
    protected abstract void initEvent();

    /**
     * addNewText 按钮的点击监听
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * 子页面所在的包名，用于查找子页面
     */
    public void setChildPageName(String childPageName) {
        mChildPageName = childPageName;
    }

    public String getChildPageName() {
        return mChildPageName;
    }

    private Button createButton(String name) {
        Button button = new Button(mLlRootView.getContext());
        button.setText(name);
        button.setTag(name);
        button.setAllCaps(false);
        mLlRootView.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    /**
     * 添加一个按钮，tag 为按钮名称
     */
    public Button addTextName(String name, View.OnClickListener listener) {
        Button button = createButton(name);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * 添加一个打开子页面的按钮，点击交给 setOnClickListener 设置的监听
     */
    public Button addNewText(String name) {
        Button button = createButton(name);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
        });
        return button;
    }

    /**
     * 在按钮区末尾加入任意 View
     */
    public void addView(View view) {
        mLlRootView.addView(view);
    }

    /**
     * 在文字区加入一个 TextView
     */
    public TextView addText(LinearLayout.LayoutParams params) {
        TextView textView = new TextView(mLlShowText.getContext());
        textView.setTextColor(Color.BLACK);
        mLlShowText.addView(textView, params);
        return textView;
    }

    /**
     * 创建默认的结果文字 tv_text
     */
    public TextView crateText() {
        tv_text = addText(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv_text;
    }

    /**
     * 在主线程把 tv_text 设为 text；还没有 tv_text 时先创建
     */
    protected void updateText(final String text) {
        if (tv_text == null) {
            if (mLlShowText == null) {
                return;
            }
            mLlShowText.post(new Runnable() {
                @Override
                public void run() {
                    if (tv_text == null) {
                        crateText();
                    }
                    tv_text.setText(text);
                }
            });
            return;
        }
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }

    private Button findButton(String name) {
        if (mLlRootView == null) {
            return null;
        }
        View view = mLlRootView.findViewWithTag(name);
        return view instanceof Button ? (Button) view : null;
    }

    /**
     * 把名为 name 的按钮标成成功(绿)或失败(红)
     */
    public void setTestResult(final String name, final boolean success) {
        final Button button = findButton(name);
        if (button == null) {
            return;
        }
        button.post(new Runnable() {
            @Override
            public void run() {
                button.setTextColor(success ? COLOR_SUCCESS : COLOR_FAILURE);
            }
        });
    }

    /**
     * 清除按钮上的测试结果颜色
     */
    public void resetTest(String name) {
        final Button button = findButton(name);
        if (button == null) {
            return;
        }
        button.post(new Runnable() {
            @Override
            public void run() {
                button.setTextColor(Color.BLACK);
            }
        });
    }
}
