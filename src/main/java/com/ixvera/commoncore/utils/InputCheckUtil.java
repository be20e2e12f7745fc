/*
 * Validates mobile numbers and identity card numbers with regular expressions plus date and
 * checksum rules. It can also attach an input filter that blocks emoji in an EditText. The card
 * check tries the 15-digit form first and otherwise requires the 18-digit form, a valid past birth
 * date and a matching check character.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 输入校验：手机号、身份证号，输入框屏蔽表情。
 */
public class InputCheckUtil {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern ID_15 = Pattern.compile("^\\d{15}$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字。 */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** 身份证号：18 位（出生日期有效且校验位正确）或旧的 15 位。 */
    public static boolean checkIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (ID_15.matcher(idCard).matches()) {
            // Digits 6 to 11 of the 15-digit form are a yyMMdd date. They are prefixed with "19"
            // before calling isDate.
            return isDate("19" + idCard.substring(6, 12));
        }
        if (!ID_18.matcher(idCard).matches() || !isDate(idCard.substring(6, 14))) {
            return false;
        }
        // The first 17 digits are multiplied by the matching entries of WEIGHTS and summed. sum %
        // 11 then indexes CHECK_CODES. For example, a sum of 189 gives 2, so the last character
        // must be 'X' or 'x'.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            // Besides being a real calendar date, the date must not be later than the current
            // time.
            return format.parse(yyyyMMdd).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /** 输入框禁止输入表情符号。 */
    public static void filterEmoji(EditText editText, Context context) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Checks each UTF-16 char of the inserted text. One match rejects the whole
                // insertion, such as an entire paste, and shows a toast.
                for (int i = start; i < end; i++) {
                    if (isEmoji(source.charAt(i))) {
                        ToastUtils.show(context, "不支持输入表情");
                        return "";
                    }
                }
                // Returning null keeps the input unchanged, while the empty string above discards
                // it.
                return null;
            }
        };
        // The new filter is appended to the existing ones, so filters already set, such as a
        // length limit, keep working.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emojiFilter;
        editText.setFilters(filters);
    }

    private static boolean isEmoji(char c) {
        int type = Character.getType(c);
        // A SURROGATE char is half of any supplementary character, so every character outside the
        // basic plane is blocked, along with OTHER_SYMBOL chars.
        return type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
    }
}
