/*
 * A subclass for the layout hands every view to the constructor, which stores each one in a public
 * final field. Code then reaches a view directly, as in binding.shapeCircle, with no lookup by id.
 * Every field is assigned once in the constructor and never changes afterwards, so a field stays
 * bound to the view it was given at construction.
 */
package com.solririo.iconshape.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.material.widget.Switch;

/**
 * The views of activity_adaptiveicon, one field a view id, in the order of the binding's arguments.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    public final ImageView back;
    public final FrameLayout content;
    public final LinearLayout enableIconShape;
    public final RelativeLayout fragmentContainer;
    /**
     * This is com.material.widget.Switch, not android.widget.Switch, so code using it must rely on
     * that class's own methods.
     */
    public final Switch iconThemeMasking;
    public final TextView legacyIcon;
    public final ScrollView mainSettings;
    public final LinearLayout previewIcons;
    /**
     * The numbered shapes are declared in string order of their names, so shape10 to shape15 come
     * before shape2, and shape9 comes last.
     */
    public final RadioButton shape1;
    public final RadioButton shape10;
    public final RadioButton shape11;
    public final RadioButton shape12;
    public final RadioButton shape13;
    public final RadioButton shape14;
    public final RadioButton shape15;
    public final RadioButton shape2;
    public final RadioButton shape3;
    public final RadioButton shape4;
    public final RadioButton shape5;
    public final RadioButton shape6;
    public final RadioButton shape7;
    public final RadioButton shape8;
    public final RadioButton shape9;
    /**
     * The named shapes follow in alphabetical order, with shapeGroup placed among them by its
     * name.
     */
    public final RadioButton shapeAmber;
    public final RadioButton shapeCircle;
    /**
     * shapeGroup is a GridLayout rather than a RadioGroup, so it does not by itself keep only one
     * of its radio buttons checked.
     */
    public final GridLayout shapeGroup;
    public final RadioButton shapeHeart;
    public final RadioButton shapeHexagon;
    public final RadioButton shapeHive;
    public final RadioButton shapeLemon;
    public final RadioButton shapeOctagon;
    public final RadioButton shapeRoundPentagon;
    public final RadioButton shapeRoundRectangle;
    public final RadioButton shapeRoundedSquare;
    public final RadioButton shapeSquare;
    public final RadioButton shapeSquareSmallCorners;
    public final RadioButton shapeSquircle;
    public final RadioButton shapeStamp;
    public final RadioButton shapeStar;
    public final RadioButton shapeTeardrop;
    public final TextView title;
    public final LinearLayout widgetFrame;

    /**
     * Arguments must come in exactly this order. Most of them are RadioButtons, so swapping two of
     * them still compiles but binds the wrong view to a field, for example shape2 into shape10.
     */
    protected ActivityBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView back, FrameLayout content, LinearLayout enableIconShape,
            RelativeLayout fragmentContainer, Switch iconThemeMasking, TextView legacyIcon,
            ScrollView mainSettings, LinearLayout previewIcons, RadioButton shape1,
            RadioButton shape10, RadioButton shape11, RadioButton shape12, RadioButton shape13,
            RadioButton shape14, RadioButton shape15, RadioButton shape2, RadioButton shape3,
            RadioButton shape4, RadioButton shape5, RadioButton shape6, RadioButton shape7,
            RadioButton shape8, RadioButton shape9, RadioButton shapeAmber, RadioButton shapeCircle,
            GridLayout shapeGroup, RadioButton shapeHeart, RadioButton shapeHexagon,
            RadioButton shapeHive, RadioButton shapeLemon, RadioButton shapeOctagon,
            RadioButton shapeRoundPentagon, RadioButton shapeRoundRectangle,
            RadioButton shapeRoundedSquare, RadioButton shapeSquare,
            RadioButton shapeSquareSmallCorners, RadioButton shapeSquircle, RadioButton shapeStamp,
            RadioButton shapeStar, RadioButton shapeTeardrop, TextView title,
            LinearLayout widgetFrame) {
        // super must run before the fields are set. localFieldCount tells ViewDataBinding how many
        // observable values this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.content = content;
        this.enableIconShape = enableIconShape;
        this.fragmentContainer = fragmentContainer;
        this.iconThemeMasking = iconThemeMasking;
        this.legacyIcon = legacyIcon;
        this.mainSettings = mainSettings;
        this.previewIcons = previewIcons;
        this.shape1 = shape1;
        this.shape10 = shape10;
        this.shape11 = shape11;
        this.shape12 = shape12;
        this.shape13 = shape13;
        this.shape14 = shape14;
        this.shape15 = shape15;
        this.shape2 = shape2;
        this.shape3 = shape3;
        this.shape4 = shape4;
        this.shape5 = shape5;
        this.shape6 = shape6;
        this.shape7 = shape7;
        this.shape8 = shape8;
        this.shape9 = shape9;
        this.shapeAmber = shapeAmber;
        this.shapeCircle = shapeCircle;
        this.shapeGroup = shapeGroup;
        this.shapeHeart = shapeHeart;
        this.shapeHexagon = shapeHexagon;
        this.shapeHive = shapeHive;
        this.shapeLemon = shapeLemon;
        this.shapeOctagon = shapeOctagon;
        this.shapeRoundPentagon = shapeRoundPentagon;
        this.shapeRoundRectangle = shapeRoundRectangle;
        this.shapeRoundedSquare = shapeRoundedSquare;
        this.shapeSquare = shapeSquare;
        this.shapeSquareSmallCorners = shapeSquareSmallCorners;
        this.shapeSquircle = shapeSquircle;
        this.shapeStamp = shapeStamp;
        this.shapeStar = shapeStar;
        this.shapeTeardrop = shapeTeardrop;
        this.title = title;
        this.widgetFrame = widgetFrame;
    }
}
