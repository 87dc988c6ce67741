/*
 * Opens the wrong-question review screen for one activity entry when its row is clicked, handing
 * that entry's bean to the new screen.
 */
package app.mine.activities.clicks;

import android.content.Intent;
import android.view.View;

import com.torletia.student.bean.ActivitiesListBean;
import com.torletia.student.ui.feature.mine.activities.CheckWrongQuestionsActivity;
import com.torletia.student.ui.feature.mine.activities.MyActivitiesAdapter;

public final class ActivitiesClickListener implements View.OnClickListener {

    public final MyActivitiesAdapter adapter;
    public final ActivitiesListBean   bean;

    public ActivitiesClickListener(MyActivitiesAdapter adapter, ActivitiesListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the adapter, so the listener keeps no Context of its own.
        Intent intent = new Intent(adapter.getContext(), CheckWrongQuestionsActivity.class);
        // The key "ActivitiesListBean" must match the key the receiving screen reads back;
        // putExtra accepting the bean means its type is Serializable or Parcelable.
        intent.putExtra("ActivitiesListBean", bean);
        adapter.getContext().startActivity(intent);
    }
}
