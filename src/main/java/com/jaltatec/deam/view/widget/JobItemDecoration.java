package com.jaltatec.deam.view.widget;

/**
 * The divider between the rows of the résumé's work-experience list (the type its binding
 * declares); draws like DividerItemDecoration.
 */
public class JobItemDecoration extends DividerItemDecoration {

    public JobItemDecoration(int color, int height) {
        super(color, height);
    }
}
