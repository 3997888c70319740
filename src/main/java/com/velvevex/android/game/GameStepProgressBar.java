/*
 * Draws a rounded progress bar in one of two styles: a row of segments for a punch-card count, or
 * a track with milestone circles, labels and a filled part for spending. updatePunchCardBar or
 * updateMileStoneSpendBar stores the numbers and picks a Mode, and onDraw draws from those fields.
 * Until one of them runs the mode is null and nothing is drawn. drawFullStepBar and drawActiveStep
 * share the segment layout, each recomputing stepWidth from the width and step count.
 */
package com.velvevex.android.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.velvevex.android.R;
import com.velvevex.core.model.AllGameStatus;

import java.util.List;

public class GameStepProgressBar extends View {

    private int maxSteps = 0;
    private int currentStep = 0;
    /**
     * Recomputed during drawing only when maxSteps is above zero, otherwise kept from before;
     * stepMargin is the pixel gap between segments.
     */
    private int stepWidth = 0;
    private int stepMargin = 3;
    enum Mode {BACKGROUND_STEP_BAR, STEP_BAR, FORGROUND_STEP_BAR, MILESTONE_PERCENT_BAR}
    private Mode gameCardMode = null;
    private Paint bgPaint;
    private Paint punchCardFGPaint;
    private Paint maxSpendFGPaint;
    private Paint mileStoneFGPaint;
    private double currentProgressValue = 0.0;

    /**
     * Set by updateMileStoneSpendBar with milestonesList and currentProgressValue; percentSpend is
     * read on a 0 to 100 scale.
     */
    private float percentSpend = 0.0f;
    private List<AllGameStatus.GameData.MileStone> milestonesList;

    public GameStepProgressBar(Context context) {
        super(context);
        init();
    }

    public GameStepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameStepProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        Resources r = getContext().getResources();
        // Grey draws the unfilled track and segments, blue filled punch-card segments, red reached
        // milestones and the spend fill, black the centred milestone labels.
        bgPaint = new Paint();
        bgPaint.setColor(ResourcesCompat.getColor(r, R.color.base_grey_medium, null ));
        bgPaint.setAntiAlias(true);

        punchCardFGPaint = new Paint();
        punchCardFGPaint.setColor(ResourcesCompat.getColor(r, R.color.primary_blue, null ));
        punchCardFGPaint.setAntiAlias(true);

        maxSpendFGPaint = new Paint();
        maxSpendFGPaint.setColor(ResourcesCompat.getColor(r, R.color.primary_red, null ));
        maxSpendFGPaint.setAntiAlias(true);
        mileStoneFGPaint = new Paint();
        mileStoneFGPaint.setColor(Color.BLACK);
        mileStoneFGPaint.setTextAlign(Paint.Align.CENTER);
        mileStoneFGPaint.setAntiAlias(true);
        mileStoneFGPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lidl_font_pro_regular));
        Paint warningFGPaint = new Paint();
        warningFGPaint.setColor(ResourcesCompat.getColor(r, R.color.base_white, null ));
        warningFGPaint.setAntiAlias(true);
    }

    /**
     * Examples: 0 of 5 draws all grey, 3 of 5 three blue then two grey, and 5 of 5 or more all
     * blue; the values take effect at the next onDraw.
     */
    public void updatePunchCardBar(final int currentProgress, final int maxProgress) {
        maxSteps = maxProgress;
        currentStep = currentProgress;

        if(currentProgress==0){
            gameCardMode = Mode.BACKGROUND_STEP_BAR;
        } else if(currentProgress>=maxProgress){
            gameCardMode = Mode.FORGROUND_STEP_BAR;
        }else {
            gameCardMode = Mode.STEP_BAR;
        }
    }

    /**
     * Unboxing percentComplete throws on null; milestones must be non-null, since onDraw reads its
     * size in this mode.
     */
    public void updateMileStoneSpendBar(final Float percentComplete,final List<AllGameStatus.GameData.MileStone> milestones, final double progress) {
        percentSpend = percentComplete;
        milestonesList = milestones;
        currentProgressValue = progress;
        gameCardMode = Mode.MILESTONE_PERCENT_BAR;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Width always takes the spec size. For height only EXACTLY uses the spec; AT_MOST and
        // UNSPECIFIED fall back to getHeight(), the height from the last layout, which is 0 before
        // the first one.
        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        final int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int sizeMax = getHeight();
        int mHeight = sizeHeight;
        switch (modeHeight) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                mHeight = Math.min(sizeMax, sizeHeight);
                break;
            case MeasureSpec.UNSPECIFIED:
                mHeight = sizeMax;
                break;
            default:
                break;
        }
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(sizeWidth, mHeight);
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        // Integer division: a height of 25 gives a cap radius of 12.
        final float capRadius = getHeight()/2;

        if(gameCardMode!=null) {
            switch (gameCardMode) {
                case FORGROUND_STEP_BAR:
                    drawFullStepBar(canvas, capRadius, punchCardFGPaint);
                    break;

                case BACKGROUND_STEP_BAR:
                    drawFullStepBar(canvas, capRadius, bgPaint);
                    break;

                case STEP_BAR:
                    //draw active steps
                    canvas.drawCircle(capRadius, capRadius, capRadius, punchCardFGPaint);
                    drawActiveStep(canvas, 0, currentStep, punchCardFGPaint);
                    // draw remaining steps
                    drawActiveStep(canvas, currentStep, maxSteps, bgPaint);
                    final float rightCapCenterX = getWidth() - capRadius;
                    canvas.drawCircle(rightCapCenterX, capRadius, capRadius, bgPaint);
                    break;

                case MILESTONE_PERCENT_BAR:
                    // More than six milestones shrink circles and text: a 100 px high view gets
                    // about 14.3 instead of 20.
                    final float textHeight = (milestonesList.size() > 6) ? (getHeight() / 7f) : (getHeight() / 5f);
                    final float barHeight = getHeight() / 2f;
                    final float milestoneRadius = textHeight / 2f;
                    final float defaultBallStartPoint = barHeight - milestoneRadius;
                    final float defaultBallEndPoint = barHeight + milestoneRadius;
                    final float barEndX = getWidth() - milestoneRadius;
                    float textPadding = milestonesList.size()>6?1f:0f;
                    // Milestone i sits at spacing times (i + 1). Example: width 300, height 100,
                    // four milestones give textHeight 20, radius 10, spacing 70 and circles at 70,
                    // 140, 210 and 280.
                    float milestoneSpacing = (getWidth() - milestoneRadius - milestoneRadius) / milestonesList.size() - textPadding;
                    float endX;
                    float textHoriSpacing=0f;
                    int milestone_level=0;
                    canvas.drawRect(milestoneRadius, defaultBallStartPoint, barEndX, defaultBallEndPoint, bgPaint);
                    if (milestonesList.size() > 1) {
                        for (int i = 0; i < milestonesList.size(); i++) {
                            endX = milestoneSpacing * (i + 1);
                            // A milestone is reached when its value is at most the progress;
                            // circles use radius textHeight, twice the track's thickness across.
                            if (milestonesList.get(i).getMilestoneValue() > currentProgressValue) {
                                canvas.drawCircle(endX, getHeight() / 2, textHeight, bgPaint);
                            } else {

                                canvas.drawCircle(endX, getHeight() / 2, textHeight, maxSpendFGPaint);

                            }
                            mileStoneFGPaint.setTextSize(getHeight() / 4f);
                            final float space = getResources().getInteger(R.integer.game_milestone_text_space);
                            float textHeightPadding = 1f;
                            canvas.drawText(milestonesList.get(i).getMilestoneLabel(), endX - 10f, barHeight + textHeightPadding + (textHeight - 2f) + space, mileStoneFGPaint);
                            // Keeps the last reached index and its x; if none is reached both stay
                            // 0.
                            if(milestonesList.get(i).getMilestoneValue()<=currentProgressValue){
                                milestone_level=i;
                                textHoriSpacing = endX;
                            }
                        }
                        if(milestone_level!=milestonesList.size()){
                            float percentage=0f;
                            // Runs only when no milestone is reached. With the figures above, a
                            // first value of 100 and progress 50 give 50 percent and a fill ending
                            // at 0 + (70 - 40) * 0.5 + 20 = 35.
                            if (currentProgressValue < milestonesList.get(milestone_level).getMilestoneValue()) {
                                percentage = (float) (((float)(currentProgressValue*100.0))/milestonesList.get(milestone_level).getMilestoneValue());
                                textHoriSpacing = textHoriSpacing + (milestoneSpacing-(textHeight*2f) ) * (percentage / 100) + textHeight;
                            } else {
                                // Past the last milestone the fill stops at its circle. Otherwise
                                // values 100 and 200 at progress 150 give 50 percent and an end at
                                // 70 + 15 + 20 = 105.
                                if(milestone_level!=(milestonesList.size()-1)) {
                                    percentage = (float) (((float) ((currentProgressValue - milestonesList.get(milestone_level).getMilestoneValue()) * 100.0)) / ((milestonesList.get(milestone_level + 1).getMilestoneValue()) - (milestonesList.get(milestone_level).getMilestoneValue())));
                                    if (percentage > 0) {
                                        textHoriSpacing = textHoriSpacing + (milestoneSpacing-(textHeight*2f) ) * ((percentage / 100f)) + textHeight;
                                    }
                                }
                            }
                        }
                    } else {
                        // With one milestone or none, the fill comes from percentSpend alone: 50
                        // percent of 300 px with textHeight 20 ends at 130.
                        textHoriSpacing = percentSpend / 100f * getWidth() - textHeight;
                    }
                    Paint barPaint = maxSpendFGPaint;
                    endX = textHoriSpacing;
                    // At zero percent the left cap and fill use the track grey, so no red fill
                    // shows.
                    if (percentSpend == 0f) {
                        endX = textHoriSpacing + textHeight;
                        barPaint = bgPaint;
                    }
                    canvas.drawCircle(milestoneRadius, barHeight, milestoneRadius, barPaint);
                    if(milestonesList.size() > 1) {
                        canvas.drawRect(milestoneRadius, defaultBallStartPoint, endX, defaultBallEndPoint, barPaint);
                    } else {
                        if (percentSpend >= 100f) {
                            canvas.drawRect(milestoneRadius, defaultBallStartPoint, getWidth() - milestoneRadius, defaultBallEndPoint, barPaint);
                            canvas.drawCircle(getWidth() - milestoneRadius, barHeight, milestoneRadius, maxSpendFGPaint);
                        } else {
                            canvas.drawRect(milestoneRadius, defaultBallStartPoint, endX, defaultBallEndPoint, barPaint);
                            canvas.drawCircle(getWidth() - milestoneRadius, barHeight, milestoneRadius, bgPaint);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Example: width 300 and 5 steps give stepWidth 300 / 5 - 3 = 57; segment i starts at 60i
     * (segment 0 at capRadius) and ends at 57(i + 1) + 3i minus capRadius, and the right cap is
     * centred at the last end minus capRadius. With no steps only the caps are drawn, the right
     * one at minus capRadius.
     */
    private void drawFullStepBar(final Canvas canvas, float capRadius, Paint paint){

        float currentWidth = 0;
        float previousWidth;
        final float height = getHeight();
        if (maxSteps > 0) {
            stepWidth = getWidth() / maxSteps - stepMargin;
        }
        canvas.drawCircle(capRadius, capRadius, capRadius, paint);
        for (int i = 0; i < maxSteps; i++) {
            if (0 == i) {
                previousWidth = capRadius;
                currentWidth = stepWidth;
            } else {
                previousWidth = i * stepWidth + i * stepMargin;
                currentWidth = (i + 1) * stepWidth + i * stepMargin;
            }
            canvas.drawRect(previousWidth, 0, currentWidth - capRadius, height, paint);
        }
        canvas.drawCircle(currentWidth - capRadius, capRadius, capRadius, paint);

    }

    /**
     * Same layout as drawFullStepBar over indices startIndex up to but not including maxIndex,
     * without caps; activeHeight equals onDraw's capRadius.
     */
    private void drawActiveStep(final Canvas canvas, int startIndex, int maxIndex, Paint paint){
        float previousWidth;
        float currentWidth;
        final float activeHeight = getHeight() / 2;

        if (maxSteps > 0) {
            stepWidth = getWidth() / maxSteps - stepMargin;
        }

        for (int i = startIndex; i < maxIndex; i++) {
            if (0 == i) {
                previousWidth = activeHeight;
                currentWidth = stepWidth;
            } else {
                previousWidth = i * stepWidth + i * stepMargin;
                currentWidth = (i + 1) * stepWidth + i * stepMargin;
            }
            canvas.drawRect(previousWidth, 0, currentWidth - activeHeight, getHeight(), paint);
        }
    }
}
