/*
 * Checks that ReadNoteAdapter formats a note's voice length and hides the voice row when there is
 * no voice URL. Three notes go into one adapter, and each position is bound straight into a new
 * holder without a layout pass. The text and visibility are then read back.
 */
package com.torletia.student.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ReadNoteBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A reading note shows its voice length as minutes'seconds", and no voice row without a voice. */
@RunWith(RobolectricTestRunner.class)
public class ReadNoteAdapterTest {

    @Test
    public void voiceRowShowsItsLengthOrHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ReadNoteAdapter adapter = new ReadNoteAdapter(R.layout.item_new_dynamic);
        list.setAdapter(adapter);
        // Notes of 125 and 45 seconds with files, and one of 30 seconds with an empty voice URL.
        adapter.setList(List.of(note("v1.mp3", 125), note("v2.mp3", 45), note("", 30)));

        // 125 seconds is 2 minutes and 5 seconds, shown as 2'5" with no zero padding.
        assertEquals("2'5\"", voiceLength(row(adapter, list, 0)));
        View shortVoice = row(adapter, list, 1);
        // 45 seconds, under a minute, is shown as the number followed by a single quote only.
        assertEquals("45'", voiceLength(shortVoice));
        assertEquals(View.VISIBLE, shortVoice.findViewById(R.id.rl_voice_layout).getVisibility());
        // An empty voiceUrl hides rl_voice_layout even though a length of 30 is set.
        assertEquals(View.GONE, row(adapter, list, 2).findViewById(R.id.rl_voice_layout).getVisibility());
    }

    private static View row(ReadNoteAdapter adapter, RecyclerView list, int position) {
        // Uses the RecyclerView only as the parent for the new holder; each call makes a separate
        // row view.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static ReadNoteBean note(String voiceUrl, int seconds) {
        ReadNoteBean note = new ReadNoteBean();
        note.setUserName("小红");
        note.setBookName("小书");
        note.setVoiceUrl(voiceUrl);
        note.setVoiceTimeLength(seconds);
        return note;
    }

    private static String voiceLength(View row) {
        return ((TextView) row.findViewById(R.id.chat_tv_voice_len)).getText().toString();
    }
}
