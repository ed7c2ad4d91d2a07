/*
 * Builds the tag editor in code, since getLayoutId returns 0, and sends the edited values back
 * through the navigator. setupViews creates a description field, a group of two type buttons and a
 * group of priority buttons, checking them from the incoming args. It keeps those widgets in
 * fields so that save can read them back into a Bundle under the same keys. Cancel only finishes
 * and sets no result. OK sets result 200 and then finishes.
 */
package com.bugtags.library.fragment;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bugtags.library.R;
import com.bugtags.library.base.BaseFragment;

/**
 * Writes a tag: its description, its type (the bug or the improvement icon, 1 or 2) and its
 * priority (the icons of btg_tag_priority_res, by index). The fields start from the args ("des",
 * "type", "priority"); OK hands them back with result code 200, the assignee passed on as it came.
 */
public class TagEditFragment extends BaseFragment {
    EditText description;
    RadioButton improve;
    RadioButton[] priorities;
    Button confirm;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void setupViews(ViewGroup container, Bundle savedInstanceState) {
        // With no args, an empty Bundle supplies the defaults: no description, type 1 and priority
        // index 1.
        Bundle in = args != null ? args : new Bundle();
        LinearLayout box = new LinearLayout(getActivity());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        // Being clickable, the panel takes taps on its own area so they do not reach the views
        // behind it.
        box.setClickable(true);
        description = new EditText(getActivity());
        description.setHint(R.string.btg_tag_menu_info);
        description.setText(in.getString("des"));
        box.addView(description);
        RadioGroup types = new RadioGroup(getActivity());
        types.setOrientation(LinearLayout.HORIZONTAL);
        RadioButton bug = iconButton(types, R.drawable.btg_icon_issue_type_bug);
        improve = iconButton(types, R.drawable.btg_icon_issue_type_improve);
        (in.getInt("type", 1) == 1 ? bug : improve).setChecked(true);
        box.addView(types);
        RadioGroup levels = new RadioGroup(getActivity());
        levels.setOrientation(LinearLayout.HORIZONTAL);
        TypedArray icons = getResources().obtainTypedArray(R.array.btg_tag_priority_res);
        // There is one button per entry in the resource array, so the number of priorities follows
        // the resource, and button i stands for priority i.
        priorities = new RadioButton[icons.length()];
        for (int i = 0; i < priorities.length; i++) {
            priorities[i] = iconButton(levels, icons.getResourceId(i, 0));
        }
        // Recycling releases the TypedArray once every resource id has been read, so it must not
        // be used after this line.
        icons.recycle();
        // The priority arg is used directly as an array index. With no arg, index 1 is checked, so
        // the array needs at least two entries.
        priorities[in.getInt("priority", 1)].setChecked(true);
        box.addView(levels);
        Button cancel = new Button(getActivity());
        cancel.setText(R.string.btg_global_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.finish();
            }
        });
        box.addView(cancel);
        confirm = new Button(getActivity());
        confirm.setText(R.string.btg_global_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        box.addView(confirm);
        container.addView(box);
    }

    private RadioButton iconButton(RadioGroup group, int icon) {
        RadioButton button = new RadioButton(getActivity());
        // Each button gets a fresh id, which RadioGroup relies on to keep only one button in the
        // group checked.
        button.setId(View.generateViewId());
        // The icon is drawn at its own size to the right of the radio circle.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        group.addView(button);
        return button;
    }

    private void save() {
        Bundle result = new Bundle();
        result.putString("des", description.getText().toString());
        // There are only two types. A checked improve button gives 2 and anything else gives 1,
        // which matches the type arg read in setupViews.
        result.putInt("type", improve.isChecked() ? 2 : 1);
        // If no priority button is checked, the priority key is not written. A RadioGroup checks
        // at most one button, so at most one index is put.
        for (int i = 0; i < priorities.length; i++) {
            if (priorities[i].isChecked()) {
                result.putInt("priority", i);
            }
        }
        // The assignee cannot be edited here, so it goes back as it came in the args, or as null
        // when there are no args.
        result.putString("assignee", args != null ? args.getString("assignee") : null);
        // The result code is set before finish so the caller receives it together with the bundle.
        navigator.setResult(200, result);
        navigator.finish();
    }
}
