/*
 * Shows a book's summary in a fragment by copying the fields of a BookDetialBean, passed in
 * through the fragment arguments, into eight annotated text views when initView runs. initView
 * relies on those views having been bound before it is called, since it writes to them directly.
 * getLayoutResource supplies the layout holding these ids, and initPresenter does nothing.
 */
package com.torletia.student.ui.feature.bookdetail.fragment;

import android.widget.TextView;

import app.base2.BaseMvpFragment;

import butterknife.BindView;

import com.torletia.student.R;
import com.torletia.student.bean.BookDetialBean;

/**
 * 详情-概括的fragment
 */

public class BookBlieFragment extends BaseMvpFragment {


    @Override
    public void initPresenter() {

    }

    @BindView(R.id.tv_bookname)
    public TextView tv_bookname;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.tv_grade)
    public TextView tv_grade;
    @BindView(R.id.tv_pagenum)
    public TextView tv_pagenum;
    @BindView(R.id.tv_learnnum)
    public TextView tv_learnnum;
    @BindView(R.id.tv_publish)
    public TextView tv_publish;
    @BindView(R.id.tv_isbn)
    public TextView tv_isbn;

    @BindView(R.id.tv_description)
    public TextView tv_description;


    @Override
    public void initView() {
        // The arguments must hold a BookDetialBean under the key "bookdetial" as spelled here; if
        // the key is absent the cast yields null and the first setText line throws
        // NullPointerException.
        BookDetialBean bookDetail = (BookDetialBean) getArguments().getSerializable("bookdetial");
        tv_bookname.setText(bookDetail.bookName);
        tv_author.setText(bookDetail.author);
        tv_grade.setText(bookDetail.grade);
        // A page count of 120 is shown as "120页".
        tv_pagenum.setText(bookDetail.pageCount + "页");
        // A new-word count of 35 is shown as "35个".
        tv_learnnum.setText(bookDetail.newWordCount + "个");
        tv_publish.setText(bookDetail.publisher);
        tv_isbn.setText(bookDetail.isbn);
        tv_description.setText(bookDetail.description);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_bookblief;
    }

}
