/*
 * Runs Chinese-homework journeys through the app's screens: listing tasks under four tabs,
 * recording a chant that costs points and is scored, a task detail playing the teacher's audio,
 * comment and a classmate's submission, recording and handing in a reading, and ranking a class's
 * chant scores. HomeworkSteps opens the screens, feeds the Microphone through speak, and reads
 * submissions and uploaded audio back from the server's store. Recorded samples are compared one
 * by one with Microphone.tone, so the uploaded audio has to match exactly what the microphone
 * produced. Media URLs are registered with ShadowMediaPlayer before they are played so that the
 * players can prepare them.
 */
package chw;

import static app.api.AppHost.account;
import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialog;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.fragments;
import static app.api.AppHost.quiet;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static app.api.AppHost.tap;
import static chw.HomeworkSteps.CHANT_TAB;
import static chw.HomeworkSteps.READ_ALOUD_TAB;
import static chw.HomeworkSteps.RECITE_TAB;
import static chw.HomeworkSteps.WRITE_TAB;
import static chw.HomeworkSteps.awaitTrue;
import static chw.HomeworkSteps.chant;
import static chw.HomeworkSteps.column;
import static chw.HomeworkSteps.confirm;
import static chw.HomeworkSteps.homework;
import static chw.HomeworkSteps.message;
import static chw.HomeworkSteps.samples;
import static chw.HomeworkSteps.speak;
import static chw.HomeworkSteps.submissions;
import static chw.HomeworkSteps.tab;
import static chw.HomeworkSteps.text;
import static chw.HomeworkSteps.uploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.ui.feature.chinesehomework.NewChineseHomeworkActivity;
import com.torletia.student.ui.feature.chinesehomework.detail.ChineseHomeworkDetailActivity;
import com.torletia.student.ui.feature.chinesehomework.detail.detailNew.ChineseHomeWorkDetailActivityNew;
import com.torletia.student.ui.feature.chinesehomework.fragment.AloudHomeworkFragment;
import com.torletia.student.ui.feature.chinesehomework.fragment.ReciteHomeworkFragment;
import com.torletia.student.ui.feature.chinesehomework.fragment.ReciteReadHomeworkFragment;
import com.torletia.student.ui.feature.chinesehomework.record.AloudActivity;
import com.torletia.student.ui.feature.chinesehomework.yinsong.YinSongMakeActivity;
import com.torletia.student.ui.feature.chinesehomework.yinsong.YinSongMarkActivity;
import com.torletia.student.ui.feature.chinesehomework.yinsong.YinSongScoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import app.api.AppHost;
import app.api.Microphone;
import app.api.ServerRunner;
import app.player.MusicPlayer;
import app.recorder.AudioPlayer;
import server.AccountRoutes;

/** The Chinese-homework jobs, each from the start through the app's own screens, against the stand-in. */
@RunWith(ServerRunner.class)
public class HomeworkJobsTest {

    @Before
    public void start() {
        HomeworkSteps.freshStart();
    }

    @After
    public void noErrorsInCallbacks() {
        HomeworkSteps.noCallbackErrors();
    }

    @Test
    public void theHomeworkScreenListsTheClasssTasksUnderItsFourTabs() {
        // Requests are counted before the screen opens; the final check expects exactly four more,
        // one for each tab.
        long asked = server().calls.stream().filter(c -> c.equals("POST work/list")).count();
        NewChineseHomeworkActivity screen = homework(161);
        assertEquals("语文作业", screen.tvTitle.getText().toString());

        RecyclerView reading = tab(screen, READ_ALOUD_TAB);
        assertEquals(Arrays.asList("朗读课文《秋天的雨》第一段，读准字音。", "朗读《静夜思》，注意停顿和节奏。", "朗读《小蝌蚪找妈妈》。"),
                column(reading, R.id.tv_expand));
        View first = row(reading, "朗读课文《秋天的雨》第一段，读准字音。");
        // Each row shows its creation time and the weekday for that date.
        assertEquals("2025-09-08 08:00:00", text(first, R.id.tv_createDate));
        assertEquals("星期一", text(first, R.id.tv_week));

        RecyclerView chanting = tab(screen, CHANT_TAB);
        assertEquals(Arrays.asList("吟诵《咏鹅》。", "吟诵《春晓》。", "吟诵《静夜思》，注意平长仄短。", "吟诵《登鹳雀楼》。"),
                column(chanting, R.id.tv_expand));
        // The status labels follow the rows in the order of the line above.
        assertEquals(Arrays.asList("未开始", "未完成", "未完成", "已结束"), column(chanting, R.id.tv_taskType));

        RecyclerView reciting = tab(screen, RECITE_TAB);
        assertEquals(Arrays.asList("背诵《春晓》。", "背诵《咏柳》。"), column(reciting, R.id.tv_expand));

        RecyclerView writing = tab(screen, WRITE_TAB);
        assertEquals(Arrays.asList("书写《静夜思》一遍，字迹工整。"), column(writing, R.id.tv_expand));
        assertEquals(asked + 4, server().calls.stream().filter(c -> c.equals("POST work/list")).count());
    }

    @Test
    public void aChantIsRecordedScoredAndPaidForThenItsScoresShow() {
        NewChineseHomeworkActivity screen = homework(162);
        RecyclerView chanting = tab(screen, CHANT_TAB);
        YinSongMakeActivity chant = chant(chanting, "吟诵《静夜思》，注意平长仄短。", "静夜思");
        assertEquals("李白", chant.tv_author.getText().toString());

        tap(chant.ll_record);
        // The first record tap asks for confirmation, showing a cost of 5 against a balance of 20.
        assertEquals("吟诵评测每次需要5个爱豆（你现在有20个），确定开始吗？", ((TextView) dialog().findViewById(R.id.tv_message)).getText().toString());
        confirmDialog();
        // Confirming takes the 5 from experienceScore: 20 − 5 = 15.
        awaitTrue(() -> account(162).get("experienceScore").getAsInt() == 15);
        speak(Duration.ofSeconds(3));
        // The second tap stops the recording after three seconds of speech.
        tap(chant.ll_record);
        // the mp3 is made a second after the stop; on a phone that second passes in real time too, and the
        // evaluator has written the whole recording by then
        speak(Duration.ofMillis(500));
        elapse(Duration.ofSeconds(1));
        YinSongScoreActivity scores = follow(YinSongScoreActivity.class);

        JsonObject handedIn = submissions(9721, 162).get(0);
        short[] recorded = samples(uploaded(handedIn.get("voiceUrl").getAsString()));
        // At 8000 samples a second, at least two seconds of audio, 16000 samples, must have been
        // uploaded.
        assertTrue(recorded.length >= 2 * 8000);
        for (int i = 0; i < recorded.length; i++) {
            assertEquals(Microphone.tone(i, 8000), recorded[i]);
        }
        // the evaluation of the recording (all of it voiced): completeness against 300 ms a character
        double integrity = Math.min(100, recorded.length / 160 * 20 / 6000.0 * 100);
        assertEquals(score(integrity) + "分", scores.tv_integrity_score.getText().toString());
        assertEquals("100分", scores.tv_fluency_score.getText().toString());
        // The total weights completeness by 0.4, fluency (100) by 0.3 and completeness again by
        // 0.3; with completeness 50 that is 20 + 30 + 15 = 65.
        assertEquals(score(0.4 * integrity + 0.3 * 100 + 0.3 * integrity), scores.tv_score.getText().toString());
        assertEquals(handedIn.get("toneScore").getAsString() + "分", scores.tv_accuracy_score.getText().toString());
        // Levels 1 to 5 index the S to D icons, so level 1 must show the S icon.
        assertEquals(new int[]{R.mipmap.icon_level_s, R.mipmap.icon_level_a, R.mipmap.icon_level_b, R.mipmap.icon_level_c,
                R.mipmap.icon_level_d}[handedIn.get("level").getAsInt() - 1], shadowOf(scores.img_level.getDrawable()).getCreatedFromResId());
        assertEquals("静夜思", scores.tv_poetry_title.getText().toString());
        // The spent points are stored as a mall-points record of −5 for this account.
        assertTrue(server().store.list("mallPoints").toString().contains("\"accountId\":162,\"content\":\"吟诵作业评测\",\"integralPrice\":-5"));

        tap(scores, R.id.ll_go_back);
        // Back on the list, the chant's row turns to its completed label once the list reloads.
        awaitTrue(() -> "已完成".equals(text(row(chanting, "吟诵《静夜思》，注意平长仄短。"), R.id.tv_taskType)));
    }

    @Test
    public void aTasksDetailPlaysItsAudioShowsTheTeachersCommentAndTheSubmissions() {
        String teacher = "https://media.example/homework/voice/9701-teacher.mp3";
        String comment = "https://media.example/homework/comment/9701-164.mp3";
        String classmate = "https://media.example/aloud/seed166/2002/2025/09/9701-166.mp3";
        for (String media : new String[]{teacher, comment, classmate}) {
            // All three URLs are registered at 20000 ms so that either player can prepare them.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(20000, 0));
        }
        NewChineseHomeworkActivity screen = homework(164);
        tap(row(tab(screen, READ_ALOUD_TAB), "朗读《静夜思》，注意停顿和节奏。"));
        ChineseHomeWorkDetailActivityNew detail = follow(ChineseHomeWorkDetailActivityNew.class);
        // The completion count arrives with the submissions, so it is awaited before anything else
        // is read.
        awaitTrue(() -> "3 人完成".contentEquals(detail.tvCompleteCount.getText()));
        assertEquals("朗读《静夜思》，注意停顿和节奏。", detail.tvContent.getText().toString());
        assertEquals("2025-09-01 08:00:00 星期一", detail.tvDate.getText().toString());
        assertEquals("朗读作业", detail.tvTaskType.getText().toString());
        assertEquals(Arrays.asList("周详情", "王同学", "郑同学"), column(detail.irecyclerView, R.id.tv_name));
        // the list asks for its next page as it shows, and each answer stops the task's audio: play once it has come
        elapse(Duration.ofSeconds(1));
        quiet();
        tap(detail.ivPlay);
        elapse(Duration.ofSeconds(2));
        assertTrue(MusicPlayer.Holder.INSTANCE.isPlaying());
        // The task's own audio is the teacher's recording.
        assertEquals(DataSource.toDataSource(teacher), shadowOf(MusicPlayer.Holder.INSTANCE.mediaPlayer).getDataSource());

        tap(detail.rlCommentLayout);
        Dialog said = dialog();
        assertEquals("老师点评", ((TextView) said.findViewById(R.id.dialog_commentTitle)).getText().toString());
        assertEquals("    停顿把握得好，声音再响亮一些。", ((TextView) said.findViewById(R.id.et_read)).getText().toString());
        // The comment's voice length is shown in seconds followed by a double quote mark.
        assertEquals("15\"", ((TextView) said.findViewById(R.id.voice_length)).getText().toString());
        tap(said.findViewById(R.id.voice_layout));
        elapse(Duration.ofMillis(500));
        assertTrue(AudioPlayer.getInstance().isPlaying());
        // The comment plays through AudioPlayer, a separate player from MusicPlayer.
        assertEquals(DataSource.toDataSource(comment), shadowOf(AudioPlayer.player).getDataSource());
        tap(said.findViewById(R.id.dialog_cancel));

        tap(row(detail.irecyclerView, "郑同学").findViewById(R.id.iv_play));
        elapse(Duration.ofSeconds(1));
        assertTrue(MusicPlayer.Holder.INSTANCE.isPlaying());
        assertEquals(DataSource.toDataSource(classmate), shadowOf(MusicPlayer.Holder.INSTANCE.mediaPlayer).getDataSource());
        // another app takes the audio focus for good: the player that had it stops
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // The focus listener registered by the last request gets a permanent loss, as if another
        // app took the focus.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(MusicPlayer.Holder.INSTANCE.isPlaying());

        // the older detail screen (nothing starts it now): one page for each kind of submission
        ChineseHomeworkDetailActivity pages = (ChineseHomeworkDetailActivity) AppHost.open(
                new Intent(app(), ChineseHomeworkDetailActivity.class).putExtra("taskId", 9701));
        // A short step lets the paged screen create its fragments before they are looked up.
        elapse(Duration.ofMillis(100));
        AloudHomeworkFragment read = fragments(pages, AloudHomeworkFragment.class).get(0);
        awaitTrue(() -> "3 人完成".contentEquals(read.tvCompleteCount.getText()));
        assertEquals(Arrays.asList("周详情", "王同学", "郑同学"), column(read.irecyclerView, R.id.tv_name));
        tap(pages.tabLayout.getTabAt(1).view);
        ReciteHomeworkFragment recited = fragments(pages, ReciteHomeworkFragment.class).get(0);
        // The second page lists recited submissions, a single one here.
        awaitTrue(() -> "1 人完成".contentEquals(recited.tvCompleteCount.getText()));
        assertEquals(Arrays.asList("冯同学"), column(recited.irecyclerView, R.id.tv_name));
        tap(pages.tabLayout.getTabAt(2).view);
        ReciteReadHomeworkFragment chanted = fragments(pages, ReciteReadHomeworkFragment.class).get(0);
        // "0 人完成" is also the layout's text before the answer: the empty view shows once it came
        awaitTrue(() -> chanted.tvNoStudent.getVisibility() == View.VISIBLE);
        assertEquals("0 人完成", chanted.tvCompleteCount.getText().toString());
    }

    @Test
    public void aReadingIsRecordedPlayedBackAndHandedInThenShowsInTheTasksDetail() {
        NewChineseHomeworkActivity screen = homework(163);
        RecyclerView reading = tab(screen, READ_ALOUD_TAB);
        tap(row(reading, "朗读课文《秋天的雨》第一段，读准字音。").findViewById(R.id.tv_doWork));
        AloudActivity aloud = HomeworkSteps.followKept(AloudActivity.class);
        assertEquals("2025-09-08 08:00:00 星期一", aloud.tvDate.getText().toString());
        assertEquals("朗读作业", aloud.tvTaskType.getText().toString());
        // Recording needs RECORD_AUDIO, granted before the record button is tapped.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        tap(aloud.llRecord);
        assertEquals("点击后暂停", aloud.tvRecord.getText().toString());
        speak(Duration.ofSeconds(11));
        tap(aloud.llRecord);
        // Pausing changes the label to the continue prompt rather than ending the recording.
        assertEquals("继续读", aloud.tvRecord.getText().toString());

        tap(aloud.llTryRead);
        elapse(Duration.ofMillis(500));
        // Trying the reading plays the recording and shows the playback panel; hiding the panel
        // stops playback.
        assertTrue(MusicPlayer.Holder.INSTANCE.isPlaying());
        assertEquals(View.VISIBLE, aloud.rlTryRead.getVisibility());
        tap(aloud.llHideLayout);
        assertFalse(MusicPlayer.Holder.INSTANCE.isPlaying());

        tap(aloud.llUploadSubmit);
        assertEquals(View.VISIBLE, aloud.rlUpload.getVisibility());
        elapse(Duration.ofSeconds(1));
        awaitTrue(() -> message() != null);
        // The success message appears after the upload, and confirming it finishes the screen.
        assertEquals("作业提交成功", message());
        confirm();
        assertTrue(aloud.isFinishing());
        HomeworkSteps.destroyFinished();

        JsonObject handedIn = submissions(9702, 163).get(0);
        int seconds = handedIn.get("voiceTime").getAsInt();
        // Eleven seconds were spoken, so the stored length is at least ten seconds.
        assertTrue(seconds >= 10);
        // the length played back: the recording as it was when paused (the upload is the copy taken then)
        assertTrue(Arrays.asList(String.format("00:%02d", seconds), String.format("00:%02d", seconds + 1))
                .contains(aloud.tvTotalTime.getText().toString()));
        String key = handedIn.get("voiceUrl").getAsString();
        // The key starts with the folder of the account's MD5-hashed name and then 2002.
        assertTrue(key.startsWith("aloud/" + AccountRoutes.md5("chw163") + "/2002/"));
        short[] recorded = samples(uploaded(key));
        // At 44100 samples a second, more than ten seconds means more than 441000 samples.
        assertTrue(recorded.length > 10 * 44100);
        for (int i = 0; i < recorded.length; i++) {
            assertEquals(Microphone.tone(i, 44100), recorded[i]);
        }

        String played = "https://media.example/" + key;
        // Playback uses the media host plus the stored key, registered at 10000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(played), new ShadowMediaPlayer.MediaInfo(10000, 0));
        tap(row(reading, "朗读课文《秋天的雨》第一段，读准字音。"));
        ChineseHomeWorkDetailActivityNew detail = follow(ChineseHomeWorkDetailActivityNew.class);
        awaitTrue(() -> "1 人完成".contentEquals(detail.tvCompleteCount.getText()));
        // The new submission shows as this pupil's row, and its play button plays the uploaded
        // file.
        tap(row(detail.irecyclerView, "李朗读").findViewById(R.id.iv_play));
        elapse(Duration.ofSeconds(1));
        assertEquals(DataSource.toDataSource(played), shadowOf(MusicPlayer.Holder.INSTANCE.mediaPlayer).getDataSource());
        assertTrue(MusicPlayer.Holder.INSTANCE.isPlaying());
    }

    @Test
    public void theClassScoresOfAChantRankThePupilsBestAttempts() {
        NewChineseHomeworkActivity screen = homework(165);
        tap(row(tab(screen, CHANT_TAB), "吟诵《春晓》。").findViewById(R.id.tv_detail));
        YinSongMarkActivity scores = follow(YinSongMarkActivity.class);
        awaitTrue(() -> "82.5".contentEquals(scores.tv_score.getText()));
        assertEquals("2", scores.tv_complete.getText().toString());
        assertEquals("00:35", scores.tv_unfinished.getText().toString());
        assertEquals("班级成绩（10人）", scores.tv_total_student.getText().toString());
        // Pupils are ranked by their best attempt; only the first four have one.
        assertEquals(Arrays.asList("郑同学", "吴成绩", "王同学", "冯同学"), column(scores.rvList, R.id.tv_name).subList(0, 4));
        // Rows without an attempt show "--" for rank, score and time, and the list still has all
        // ten pupils.
        assertEquals(Arrays.asList("1", "2", "3", "4", "--"), column(scores.rvList, R.id.tv_no).subList(0, 5));
        assertEquals(Arrays.asList("91", "82.5", "76.25", "58", "--"), column(scores.rvList, R.id.tv_score).subList(0, 5));
        assertEquals(Arrays.asList("00:30", "00:35", "00:41", "00:50", "--"), column(scores.rvList, R.id.tv_time).subList(0, 5));
        assertEquals(10, column(scores.rvList, R.id.tv_name).size());
    }

    /** A score as the evaluation gives it (one decimal) and the server keeps it (no trailing zeros). */
    private static String score(double value) {
        // Formatting with Locale.US gives a dot as the decimal sign; BigDecimal then strips
        // trailing zeros, and toPlainString avoids exponent form: 65.0 becomes "65", 100.0 becomes
        // "100" and 58.33 becomes "58.3".
        return new BigDecimal(String.format(Locale.US, "%.1f", value)).stripTrailingZeros().toPlainString();
    }
}
