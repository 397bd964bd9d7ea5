/*
 * Static text helpers: character-class checks by regular expression, byte-length cutting and
 * wrapping, a mobile-number test, and builders that style text with spans (a superscript badge
 * count, an icon after the text, 70 px digits). ellipsizeText ties two of them together: after
 * layout it rewrites an ellipsized TextView using appendIcon. Each regex helper compiles a new
 * Pattern on every call.
 */
package com.renberia.life.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.ui.view.BadgeSpan;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public class TextHelper {
    public static boolean hasInvalidChar(String s) {
        // Returns true at the first char outside the ranges accepted by isValidXmlChar. An empty
        // string gives false; a null string throws at length().
        int len = s.length();

        for (int i = 0; i < len; i++) {
            if (!isValidXmlChar(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidXmlChar(int cp) {
        // Accepts 0, tab, LF, CR, 32 to 55295, 57344 to 65533 and 65536 to 1114111. && binds
        // tighter than ||, so each pair of bounds forms one range.
        return cp == 0 || cp == 9 || cp == 10 || cp == 13 || cp >= 32
                && cp <= 55295 || cp >= 57344 && cp <= 65533 || cp >= 65536
                && cp <= 1114111;
    }

    /**
     * 字符串中是否包含中文,英文和数字
     */
    public static boolean isChineseOrAlnum(CharSequence str) {
        if (TextUtils.isEmpty(str))
            return false;
        // Null or empty gives false. Otherwise every char must be a CJK ideograph from U+4E00 to
        // U+9FA5, an ASCII digit or an ASCII letter, so "abc中文1" passes and "a b" fails.
        return Pattern.compile("^[\u4e00-\u9fa50-9a-zA-Z]+$").matcher(str).matches();
    }

    public static boolean isEmailChars(CharSequence str) {
        if (TextUtils.isEmpty(str))
            return false;
        return Pattern.compile("^[0-9a-zA-Z@.]+$").matcher(str).matches();
    }

    public static boolean isLetters(CharSequence str) {
        if (TextUtils.isEmpty(str))
            return false;
        return Pattern.compile("^[a-zA-Z]+$").matcher(str).matches();
    }

    public static boolean isIdCardChars(CharSequence str) {
        if (TextUtils.isEmpty(str))
            return false;
        return Pattern.compile("^[0-9xX]+$").matcher(str).matches();
    }

    public static boolean isDigits(CharSequence str) {
        if (TextUtils.isEmpty(str))
            return false;
        return Pattern.compile("^[0-9]+$").matcher(str).matches();
    }

    public static boolean isAlphanumeric(CharSequence str) {
        if (TextUtils.isEmpty(str))
            return false;
        return Pattern.compile("^[0-9a-zA-Z]+$").matcher(str).matches();
    }

    /**
     * 标点符号
     */
    public static boolean hasPunctuation(CharSequence str) {
        if (TextUtils.isEmpty(str))
            return false;
        // find() returns true as soon as any one listed mark appears anywhere, so "hi!" and "你好，"
        // both count.
        return Pattern.compile("[`~!@#$^&*()=|{}':;',\\\\[\\\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“'。，、？]").matcher(str).find();
    }

    //是否含有全角字符
    public static boolean hasMultibyteChars(String s) {
        int length;
        try {
            // The UTF-8 byte count equals the char count only when every char is ASCII. "abc"
            // gives false, and "a中" (4 bytes, 2 chars) gives true.
            length = s.getBytes("UTF-8").length;
            return !(length == s.length());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Reads the word "ta" (any case, not inside a Latin word) as 他: "TA的爱" gives "他的爱", and
     * "data" stays as it is.
     */
    public static String taToHe(String s) {
        return s.replaceAll("(?<![A-Za-z])(?i:ta)(?![A-Za-z])", "他");
    }

    /**
     * Whether s holds a character that a company name may not have: anything but ASCII letters,
     * digits, CJK characters U+4E00 to U+9FA5, underscore, hyphen and parentheses. find() looks at
     * every character, so "a@b" has one.
     */
    public static boolean hasIllegalCompanyNameChar(CharSequence s) {
        return Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\-()]").matcher(s).find();
    }

    /**
     * The longest start of s, in whole characters, whose bytes in the platform charset (UTF-8 on
     * Android) fit in maxBytes. Seven Chinese characters (21 bytes) cut to 18 give the first six.
     */
    public static String cutToBytes(String s, int maxBytes) {
        while (s.getBytes().length > maxBytes) {
            s = s.substring(0, s.offsetByCodePoints(s.length(), -1));
        }
        return s;
    }

    /**
     * 按GBK字节长度换行
     */
    public static String wrapByBytes(int length, String s) throws UnsupportedEncodingException {
        // Grows a prefix one char at a time until its GBK byte count exceeds length. It then
        // breaks before the char that overflowed and wraps the rest recursively. With length 4,
        // "中文字" (2 bytes per char) gives "中文\n字". An empty string is returned unchanged.
        int i = 1;
        while (i <= s.length()) {
            String item = s.substring(0, i);
            if (item.getBytes("GBK").length > length) {
                String a = s.substring(0, i - 1);
                String b = wrapByBytes(length, s.substring(i - 1));
                return a + "\n" + b;
            } else if (i == s.length()) {
                return s;
            }
            i++;
        }
        return s;
    }

    public static boolean isMobileNumber(String phone) {
        if(TextUtils.isEmpty(phone)){
            return false;
        }else{
            // Only the length and the first character are tested, so any 11-character string that
            // starts with "1" is accepted.
            if(phone.length() != 11){
                return false;
            }else
            if(phone.substring(0,1).equals("1")){
                return true;
            }
            return false;
        }
    }

    public static SpannableString badgeText(String source) {
        int num = 0;
        // parseInt throws NumberFormatException for non-numeric text. A null source becomes the
        // string "null" and throws too. Negative values show as 0.
        num = Integer.parseInt("" + source);
        if (num <= 0) {
            num = 0;
        }
        if (num > 99) {
            // Above 99 the text is "99+", with the superscript span on the "+" only (index 2 to
            // 3).
            SpannableString ss = new SpannableString("99+");
            SuperscriptSpan span = new SuperscriptSpan();
            ss.setSpan(span, 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//2到3之间的增加了上标
            return ss;
        }
        return new SpannableString(String.valueOf(num));
    }

    public static SpannableStringBuilder appendIcon(String content, boolean isSingle) {
        // With isSingle, a space is prepended and the icon span covers the last char of the
        // original content. Otherwise two spaces are appended and the span covers the final space,
        // leaving the other space as a gap.
        if (isSingle) {
            content = " " + content;
        } else {
            content += "  ";
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        BadgeSpan myImageSpan = new BadgeSpan(ProjectApplication.getInstance(), R.drawable.settts_num_icon, 1);
        stringBuilder.setSpan(myImageSpan, content.length() - 1, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public static SpannableString shrinkLastChar(String digits) {
        SpannableString ss = new SpannableString(digits);
        // The one-argument AbsoluteSizeSpan is in pixels, so this is 70 px. It covers every char
        // except the last: "58起" shows "58" at 70 px and "起" at the view's size. An empty string
        // makes the end index -1, and setSpan throws.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(70);
        ss.setSpan(sizeSpan, 0, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString shrinkRange(String digits, int start, int end) {
        SpannableString ss = new SpannableString(digits);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(70);
        ss.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static void ellipsizeText(TextView textView) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                // Posting waits until the view has been laid out. If there is still no Layout,
                // nothing changes.
                Layout layout = textView.getLayout();
                if (layout == null) {
                    return;
                }
                int lines = layout.getLineCount();
                // Only the last line's ellipsis count is used. The text is cut two chars before
                // the visible end, and "..." and the icon are added. For example, 30 chars with 8
                // ellipsized keep the first 20 chars, then "..." and the icon.
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    int endIndex = textView.getText().length() - ellipsisCount;
                    String string = textView.getText().subSequence(0, endIndex - 2) + "...";
                    textView.setText(appendIcon(string, false));
                }
            }
        });
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobileNumber(phone);
    }

    /**
     * 非空且全部是汉字。
     */
    public static boolean isChinese(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        return Pattern.compile("^[\u4e00-\u9fa5]+$").matcher(str).matches();
    }

    /**
     * 价格放大显示："58元 起" 中 "元" 之前的数字用大字号；没有 "元" 时放大到倒数第二个字符。
     */
    public static SpannableString highlightPrice(String price) {
        int end = price.indexOf("元");
        // indexOf gives -1 when there is no 元 and 0 when 元 comes first; both take the
        // shrinkLastChar path. In "58元 起", 元 is at index 2, so "58" gets the 70 px span.
        if (end <= 0) {
            return shrinkLastChar(price);
        }
        return shrinkRange(price, 0, end);
    }

    public static SpannableString formatPrice(String price) {
        return highlightPrice(price);
    }

    public static SpannableString highlightRange(String text, int start, int end) {
        return shrinkRange(text, start, end);
    }
}
