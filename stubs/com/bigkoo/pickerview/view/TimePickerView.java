// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): a dialog with
// a title bar (cancel / title / submit) over android.widget.DatePicker; submit reports the picked date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        // This stub always shows the picker in a Dialog; Android-PickerView by default adds it to
        // the bottom of the activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(builder.titleBgColor);
        int pad = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);

        TextView cancel = new TextView(builder.context);
        cancel.setText("取消");
        cancel.setTextColor(builder.cancelColor);
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(builder.context);
        submit.setText("确定");
        submit.setTextColor(builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);

        DatePicker picker = new DatePicker(builder.context);
        root.addView(bar);
        root.addView(picker);
        dialog.setContentView(root);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onTimeSelect(calendar.getTime(), v);
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
