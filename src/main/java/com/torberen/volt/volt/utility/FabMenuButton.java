/*
 * Turns a floating action button into the trigger of a speed-dial menu. Callers register child
 * buttons and optional labels through addChildFabButton; toggleButton then slides the children up
 * in a stack and shows the labels, or slides them back and hides the labels. Each child button is
 * cast as sitting inside a LinearLayout whose parent is a FrameLayout. This button itself is cast
 * as sitting two levels below a FrameLayout, whose size and background change while the menu is
 * open.
 */
package com.torberen.volt.volt.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torberen.volt.volt.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class FabMenuButton extends FloatingActionButton {

    private boolean isOpen = false;
    /**
     * Spacing between stacked children, in pixels; it is read during construction, after the
     * superclass constructor has run.
     */
    private final float dimenstion =  getResources().getDimension(R.dimen.standard_55);

    /**
     * Both lists are created on the first addChildFabButton call, so they stay null until then,
     * and every method that reads them checks for null first.
     */
    private ArrayList<CustomFabButtons> customFabButtonsArrayList ;
    private ArrayList<TextView> fabLables;
    public FabMenuButton(Context context) {
        super(context);
    }

    public FabMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FabMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addChildFabButton(final CustomFabButtons customFabButtons, TextView textView , final OnClickListener onClickListener){
        if(customFabButtonsArrayList == null){
            customFabButtonsArrayList = new ArrayList<>();
        }

        customFabButtons.setOnClickListener(onClickListener);
        customFabButtonsArrayList.add(customFabButtons);

        if(fabLables == null) {
            fabLables = new ArrayList<>();
        }

        // A null label is allowed and the button is still registered. A label starts hidden and
        // forwards its clicks to the button, so tapping either one does the same thing.
        if(textView !=  null) {

            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    customFabButtons.callOnClick();
                }
            });

            textView.setVisibility(View.GONE);
            fabLables.add(textView);
        }

        // If the hierarchy is anything other than button, LinearLayout, FrameLayout, this cast
        // fails with ClassCastException.
        FrameLayout frameLayout = (FrameLayout) customFabButtons.getParent().getParent();

        // Reorder buttons to follow the child order of their container
        ArrayList<CustomFabButtons> fabButtons =  new ArrayList<>();

        // For each container child in order, the first registered button whose LinearLayout has
        // the same id is taken, so the list ends up in layout order; registered buttons that match
        // no child are dropped from the list.
        for( int i = 0;i< frameLayout.getChildCount();i++) {
            for( int j = 0;j<customFabButtonsArrayList.size();j++){
                LinearLayout current = (LinearLayout) customFabButtonsArrayList.get(j).getParent();

                if(frameLayout.getChildAt(i).getId() == current.getId()){
                    fabButtons.add(customFabButtonsArrayList.get(j));
                    break;
                }
            }
        }


        customFabButtonsArrayList.clear();
        customFabButtonsArrayList.addAll(fabButtons);

        // Reversed so that the child that comes last in the container is first in the list and
        // gets the smallest lift in showFABMenu.
        Collections.reverse(customFabButtonsArrayList);
    }


    /**
     * Detaches the click listeners and empties both lists, but leaves the views in the layout; if
     * one element throws, the exception is printed and the loop moves on to the next.
     */
    public void removeAllMenuButtons(){
        if(customFabButtonsArrayList != null && customFabButtonsArrayList.size() > 0){
            Iterator<CustomFabButtons> fabIterator =  customFabButtonsArrayList.iterator();
            while(fabIterator.hasNext()){
                try {
                    CustomFabButtons fabButtons = fabIterator.next();
                    fabButtons.setOnClickListener(null);
                    fabIterator.remove();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        if(fabLables != null && fabLables.size() > 0){
            Iterator<TextView> textViewIterator = fabLables.iterator();

            while(textViewIterator.hasNext()){
                try{
                    TextView textView =  textViewIterator.next();
                    textView.setOnClickListener(null);
                    textViewIterator.remove();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

    }
    /**
     * isOpen becomes false only when the delayed task in closeFABMenu runs, so a second toggle
     * within those 300 ms calls closeFABMenu again instead of reopening the menu.
     */
    public void toggleButton(){
        if(!isOpen)
            showFABMenu();
        else
            closeFABMenu();

    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    private void showFABMenu(){
        isOpen=true;

        if(customFabButtonsArrayList != null && customFabButtonsArrayList.size() > 0) {

            // Each child is lifted one spacing further than the one before it: with a spacing of
            // 55 px, the first moves up 55, the second 110 and the third 165.
            float translation = dimenstion;
            for (int i = 0; i < customFabButtonsArrayList.size(); i++) {

                ((LinearLayout) customFabButtonsArrayList.get(i).getParent()).animate().translationY(-translation);

                translation = translation + dimenstion;
            }

            if (fabLables != null) {
                for (int i = 0; i < fabLables.size(); i++) {
                    fabLables.get(i).setVisibility(View.VISIBLE);
                }
            }

            FrameLayout frameLayout = (FrameLayout) getParent().getParent();

            // While the menu is open, the container grows to fill its parent and takes the
            // translucent background.
            frameLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            frameLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            frameLayout.setBackgroundColor(getResources().getColor(R.color.gray_very_light_transparent));
        }

    }
    /**
     * If no child buttons are registered, nothing happens here and isOpen keeps its current value.
     */
    private void closeFABMenu(){
        if(customFabButtonsArrayList != null && customFabButtonsArrayList.size() > 0) {
            for (int i = 0; i < customFabButtonsArrayList.size(); i++) {

                ((LinearLayout) customFabButtonsArrayList.get(i).getParent()).animate().translationY(0);

            }

            if (fabLables != null) {
                for (int i = 0; i < fabLables.size(); i++) {
                    fabLables.get(i).setVisibility(View.GONE);
                }
            }

            final FrameLayout  frameLayout = (FrameLayout) getParent().getParent();

            // Shrink the container back once the close animation has run
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    frameLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    frameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    frameLayout.setBackgroundDrawable(null);
                    // isOpen is cleared here, not at the start of closing, so it stays true until
                    // the container has shrunk back.
                    isOpen = false;
                }
            },300);

        }

    }

    private void startopenAnimation(View view){
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_forword));
    }


    private void startCloseAnimation(View view){
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_backword));
    }
}
