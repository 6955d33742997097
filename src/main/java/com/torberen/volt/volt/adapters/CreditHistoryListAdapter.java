/*
 * Shows each credit history entry as one sentence of status, points, source and date, with the
 * points part drawn bold in blue. Rows reuse a holder kept in the view tag. The span range is
 * computed from string lengths, so it must match how the sentence is assembled.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.CreditsModel;

import java.util.ArrayList;

public class CreditHistoryListAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private ArrayList<CreditsModel> creditsModels;

    public CreditHistoryListAdapter(ArrayList<CreditsModel> creditsModels, Context context) {
        this.creditsModels = creditsModels;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return creditsModels.size();
    }

    @Override
    public Object getItem(int position) {
        return creditsModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        SpannableStringBuilder str = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.credit_history_item, null);
            holder.tv_credit = (TextView) convertView.findViewById(R.id.credit_history);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        CreditsModel credits = creditsModels.get(position);
        // Span start is the status plus one space, which lands on the second of the two spaces
        // after the status; for status "Earned", length1 is 7.
        int length1 = (credits.getStatus() + " ").length();
        // Span length comes from the signed value: for 250 it is 3 + 8 = 11, so the span covers
        // indices 7 to 17, " 250 points".
        int length2 = ((credits.getCredit_points()) + " points ").length();

        // Below 5000 the actual amount is shown; 5000 or more is shown as "Unlimited points".
        if (credits.getCredit_points() < 5000) {
            str = new SpannableStringBuilder(credits.getStatus() + "  "
                    + getCreditsPoints(credits.getCredit_points())
                    + " points "
                    + " by "
                    + credits.getCredit_source() + " on " + credits.getDate());
        } else if (credits.getCredit_points() >= 5000) {
            str = new SpannableStringBuilder(credits.getStatus() + "  "
                    + "Unlimited points "
                    + " by "
                    + credits.getCredit_source() + " on " + credits.getDate());
            // Fixed to cover the space before the label plus "Unlimited points " (17 characters).
            length2 = 18;
        }

        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(0, 145, 234));

        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        int lenght3 = length1 + length2;
        // Span to set text color to some RGB value

        str.setSpan(fcs, length1, lenght3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(bss, length1, lenght3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        holder.tv_credit.setText(str);
        return convertView;
    }

    private long getCreditsPoints(long points) {
        // Negative amounts are shown as their magnitude, so -250 prints as 250.
        return points > 0 ? points : -1 * points;
    }

    public class ViewHolder {
        TextView tv_credit;
    }
}
