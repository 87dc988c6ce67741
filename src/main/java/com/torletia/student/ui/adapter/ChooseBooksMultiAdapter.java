/*
 * Builds a list of two row kinds, header images and rows of book covers; each cover row hosts a
 * nested RecyclerView backed by a ChooseBooksAdapter. A click on a book or on its action button
 * comes back to onItemClick, which checks the flags on the shared bean. setSelected then marks a
 * single book in that row and posts a ChooseBooksEvent. The nested adapter reads the same book
 * objects, so rebinding after notifyDataSetChanged shows the new choice.
 */
package com.torletia.student.ui.adapter;

import app.common.AppLogger;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ChooseBooksBean;
import com.torletia.student.bean.CalvaNoBean;
import com.torletia.student.event.ChooseBooksEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ChooseBooksMultiAdapter extends BaseDelegateMultiAdapter<ChooseBooksMultiItemEntity, BaseViewHolder> {

    /**
     * Gate for every click: evaluation blocks all clicks, and toLink allows choosing. Both flags
     * are read at click time.
     */
    private CalvaNoBean.DataList bean;

    public ChooseBooksMultiAdapter(List<ChooseBooksMultiItemEntity> data, CalvaNoBean.DataList bean) {
        super(data);
        this.bean = bean;
        // The row kind comes straight from each entity's itemType, and addItemType below maps
        // IMAGE_TITLE and IMAGE_COVER to their layouts.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ChooseBooksMultiItemEntity>() {
            @Override
            public int getItemType(List<? extends ChooseBooksMultiItemEntity> data, int position) {
                return data.get(position).getItemType();
            }
        });

        getMultiTypeDelegate()
                .addItemType(ChooseBooksMultiItemEntity.IMAGE_TITLE, R.layout.item_choose_books_title)
                .addItemType(ChooseBooksMultiItemEntity.IMAGE_COVER, R.layout.item_choose_books_list_view);
    }

    @Override
    public void convert(final BaseViewHolder helper, final ChooseBooksMultiItemEntity entity) {
        switch (helper.getItemViewType()) {
            case ChooseBooksMultiItemEntity.IMAGE_TITLE:
                // For title rows, the entity id holds a drawable resource id.
                helper.setImageResource(R.id.img_title, entity.getId());
                break;

            case ChooseBooksMultiItemEntity.IMAGE_COVER:

                RecyclerView rv = helper.getView(R.id.rv_sub_books);
                final ChooseBooksAdapter adapter;
                // A new nested adapter is built on each bind over the entity's own list, so flag
                // changes made by setSelected show once this row is rebound.
                rv.setAdapter(adapter = new ChooseBooksAdapter(R.layout.item_choose_books, entity.getData(), entity.getTestType()));
                adapter.addChildClickViewIds(R.id.btn_action);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // The call is qualified because the listener's own onItemClick method
                        // would otherwise hide the outer two-argument one.
                        ChooseBooksMultiAdapter.this.onItemClick(position, entity);
                    }
                });
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A tap on the action button leads to the same handling as a tap on the
                        // cell.
                        onItemClick(position, entity);
                    }

                });
                break;
            default:
                break;
        }
    }

    private void onItemClick(int position, ChooseBooksMultiItemEntity entity) {
        // An evaluated bean makes every click a no-op.
        if (bean.evaluation) {
            AppLogger.info("onItemClick(" + position + ")" + ":已测评");
            return;
        }
        // When toLink is false, clicks are ignored and nothing is refreshed.
        if (bean.toLink) {
            if (entity.getData().get(position).isTested()) {
                AppLogger.info("onItemClick(" + position + ")" + ":已答题");
                return;
            }
            //只有测试类型为3或mustRead为2的书可以被选中
            if (entity.getTestType() == 3 ||
                    entity.getData().get(position).getMustRead() == 2) {
                setSelected(position, entity);
            }
            // The outer list is refreshed even when the book was not choosable. Rebinding the
            // cover row rebuilds its nested adapter from the current flags.
            notifyDataSetChanged();
        }
    }

    private void setSelected(int position, ChooseBooksMultiItemEntity entity) {
        // Only one book per row can be chosen. For example, flags [true, false, false] and a click
        // on index 2 give [false, false, true]; books in other cover rows keep their flags.
        for (int i = 0; i < entity.getData().size(); i++) {
            entity.getData().get(i).setSelected(false);
        }
        entity.getData().get(position).setSelected(true);
        // Listeners receive the chosen book together with the row's test type.
        EventBus.getDefault().post(new ChooseBooksEvent(entity.getData().get(position), entity.getTestType()));
    }
}
