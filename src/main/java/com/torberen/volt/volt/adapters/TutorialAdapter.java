/*
 * Pages through tutorial slides in a ViewPager, each page showing one TutorialModel's image and
 * description. instantiateItem inflates a page, adds it to the container and returns that same
 * view as the page key, which isViewFromObject compares by identity and destroyItem removes. The
 * first page carries a dismissable overlay when there is more than one slide.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.TutorialModel;

import java.util.ArrayList;

public class TutorialAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<TutorialModel> tutorial_list;


    public TutorialAdapter(Context cx, ArrayList<TutorialModel> tutorial_list) {
        this.context=cx;
        this.tutorial_list=tutorial_list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tutorial_list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            @NonNull Object object) {
        // The key is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

   @Override
    public @NonNull Object instantiateItem(ViewGroup view, final int position) {
        // Inflated with no parent and added to the pager below, rather than attached during
        // inflation.
        View imageLayout = inflater.inflate(R.layout.tutorial_row, null);

        final ImageView tut_image = (ImageView) imageLayout.findViewById(R.id.tutorial_image);
        final TextView tut_des = (TextView) imageLayout.findViewById(R.id.tutorial_des);
        final RelativeLayout tutLayout = (RelativeLayout) imageLayout.findViewById(R.id.tutrial_overlay);


        tut_image.setImageDrawable(tutorial_list.get(position).getImageDrawable());
        tut_des.setText(tutorial_list.get(position).getDescription());

        // The overlay shows only on the first page and only when there are at least two slides;
        // with a single slide, or on any later page, it stays hidden.
        if(position==0){

            if(tutorial_list.size()==1){

                tutLayout.setVisibility(View.GONE);
            }else {

                tutLayout.setVisibility(View.VISIBLE);
            }

        }else{

            tutLayout.setVisibility(View.GONE);
        }

        // A tap hides the overlay only on this inflated page; if the pager destroys and re-creates
        // page 0, a fresh layout shows it again.
        tutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tutLayout.setVisibility(View.GONE);
            }
        });

        view.addView(imageLayout);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // True only when the view is the exact object instantiateItem returned.
        return view == object;
    }
}
