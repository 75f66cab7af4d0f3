/*
 * Runs a category search screen with a search box above a three-column grid of nine category
 * names. Tapping a grid cell puts that category into the box's hint and stores its index in
 * current_category. When the keyboard's search action fires with non-blank text, the keyboard is
 * hidden and the category layout is swapped for a scrolling result view. Nine section helpers then
 * each fill one result block with a title and two item names. The grid positions, the categories
 * array and the list built by transfer() all share one ordering, which onItemClick depends on.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.CategoryHolder;
import com.garnevia.seller_zhenyuan.utils.SystemUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements OnItemClickListener {
	@InjectView(R.id.et_search)
	EditText editText;
	@InjectView(R.id.rv_search_category)
	RecyclerView categoryViews;
	/**
	 * Each index here is a grid position: transfer() copies the names in this order and
	 * onItemClick reads them back by position, so reordering this array changes both the grid and
	 * the hints.
	 */
	String[] categories = new String[] { "门票", "线路", "酒店", "美食", "导游", "特产", "租车", "游记", "指南" };
	DefaultAdapter categoryAdapter;
	/**
	 * A value of -1 means no category has been tapped; onItemClick overwrites it with the tapped
	 * grid position, 0 to 8.
	 */
	int current_category = -1;

	/**
	 * Starts the screen with no extras, so it always opens showing the category grid rather than
	 * results.
	 */
	public static void toMe(Context context) {
		Intent intent = new Intent(context, SearchActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// This must come after setContentView, because the injector looks up et_search and
		// rv_search_category in the inflated layout and fails on a missing view.
		ButterKnife.inject(this);
		findViewById(R.id.tv_search_cancel).setOnClickListener(mFinishOnClickListener);
		// Three columns lay the nine categories out as three full rows.
		categoryViews.setLayoutManager(new GridLayoutManager(this, 3));
		// The anonymous subclass only decides which holder renders a cell; every cell is a
		// CategoryHolder built from holder_category.
		categoryAdapter = new DefaultAdapter() {
			@Override
			public BaseHolder getHolder() {
				return new CategoryHolder(SearchActivity.this, R.layout.holder_category);
			}
		};
		// The activity itself receives grid taps, so onItemClick below runs for every cell.
		categoryAdapter.setOnItemClickListener(this);
		categoryViews.setAdapter(categoryAdapter);
		// The cells are filled from transfer(), whose list order matches categories, so cell i
		// shows categories[i].
		categoryAdapter.addData(transfer());
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME search action is handled; other actions fall through and do
				// nothing.
				if (EditorInfo.IME_ACTION_SEARCH == actionId) {
					Log.d("wisely", "-----search");
					String content = editText.getText().toString().trim();
					// The text is trimmed first, so input of only spaces counts as empty and shows
					// the toast instead of searching.
					if (TextUtils.isEmpty(content)) {
						Toast.makeText(SearchActivity.this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
					} else {
						search(content);
					}
				}
				// Returning true for every action marks it as handled, so the editor's default
				// action handling never runs for this field.
				return true;
			}
		});
	}

	/**
	 * Hides the category block and shows the result scroll view; nothing in this class switches
	 * back, so later searches stay on the result view.
	 */
	private void switchResult() {
		findViewById(R.id.ll_search).setVisibility(View.GONE);
		findViewById(R.id.sv_search).setVisibility(View.VISIBLE);
	}

	/**
	 * Each helper touches its own section id, so the order of these calls does not change what is
	 * shown.
	 */
	private void parseResultView() {
		menpiao();
		xianlu();
		jiudian();
		meishi();
		daoyou();
		techan();
		zuche();
		youji();
		zhinan();
	}

	/**
	 * Every section helper follows one pattern: find the section block by its id, set a title with
	 * two leading spaces, show the "more" icon, attach a listener to the title row, then write
	 * names into the two item views menpiao_1 and menpiao_2.
	 */
	private void zhinan() {
		View menpiao = findViewById(R.id.zhinan);
		((TextView) menpiao.findViewById(R.id.tv_search_result_title)).setText("  指南");
		menpiao.findViewById(R.id.iv_search_result_more).setVisibility(View.VISIBLE);
		menpiao.findViewById(R.id.rl_search_result_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// The item lookups are scoped to the section view because menpiao_1, menpiao_2 and the
		// inner ids repeat in every section; searching from the activity would return the first
		// match in the whole layout.
		View menpiao_1 = menpiao.findViewById(R.id.menpiao_1);
		ImageView view = (ImageView) menpiao_1.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_1.findViewById(R.id.tv_search_result_name)).setText("指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南指南");
		View menpiao_2 = menpiao.findViewById(R.id.menpiao_2);
		ImageView view1 = (ImageView) menpiao_2.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_2.findViewById(R.id.tv_search_result_name)).setText("指南指南指南指南2指南指南指南指南2指南指南指南指南2指南指南指南指南2指南指南指南指南2指南指南指南指南2");
	}

	/**
	 * Fills the R.id.youji block with the same steps as zhinan().
	 */
	private void youji() {
		View menpiao = findViewById(R.id.youji);
		((TextView) menpiao.findViewById(R.id.tv_search_result_title)).setText("  游记");
		menpiao.findViewById(R.id.iv_search_result_more).setVisibility(View.VISIBLE);
		menpiao.findViewById(R.id.rl_search_result_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		View menpiao_1 = menpiao.findViewById(R.id.menpiao_1);
		ImageView view = (ImageView) menpiao_1.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_1.findViewById(R.id.tv_search_result_name)).setText("游记游记游记1游记游记游记1游记游记游记1游记游记游记1游记游记游记1游记游记游记1游记游记游记1");
		View menpiao_2 = menpiao.findViewById(R.id.menpiao_2);
		ImageView view1 = (ImageView) menpiao_2.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_2.findViewById(R.id.tv_search_result_name)).setText("游记2游记2游记2游记2游记2游记2游记2游记2");
	}

	/**
	 * Fills the R.id.zuche block with the same steps as zhinan().
	 */
	private void zuche() {
		View menpiao = findViewById(R.id.zuche);
		((TextView) menpiao.findViewById(R.id.tv_search_result_title)).setText("  租车");
		menpiao.findViewById(R.id.iv_search_result_more).setVisibility(View.VISIBLE);
		menpiao.findViewById(R.id.rl_search_result_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		View menpiao_1 = menpiao.findViewById(R.id.menpiao_1);
		ImageView view = (ImageView) menpiao_1.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_1.findViewById(R.id.tv_search_result_name)).setText("租车租车11租车租车11租车租车11租车租车11租车租车11租车租车11");
		View menpiao_2 = menpiao.findViewById(R.id.menpiao_2);
		ImageView view1 = (ImageView) menpiao_2.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_2.findViewById(R.id.tv_search_result_name)).setText("租车2222租车2222租车2222租车2222");
	}

	/**
	 * Fills the R.id.techan block with the same steps as zhinan().
	 */
	private void techan() {
		View menpiao = findViewById(R.id.techan);
		((TextView) menpiao.findViewById(R.id.tv_search_result_title)).setText("  特产");
		menpiao.findViewById(R.id.iv_search_result_more).setVisibility(View.VISIBLE);
		menpiao.findViewById(R.id.rl_search_result_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		View menpiao_1 = menpiao.findViewById(R.id.menpiao_1);
		ImageView view = (ImageView) menpiao_1.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_1.findViewById(R.id.tv_search_result_name)).setText("特产111111111111111");
		View menpiao_2 = menpiao.findViewById(R.id.menpiao_2);
		ImageView view1 = (ImageView) menpiao_2.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_2.findViewById(R.id.tv_search_result_name)).setText("特产222222222222222222222特产2222222222222222222222222");
	}

	/**
	 * Fills the R.id.daoyou block with the same steps as zhinan().
	 */
	private void daoyou() {
		View menpiao = findViewById(R.id.daoyou);
		((TextView) menpiao.findViewById(R.id.tv_search_result_title)).setText("  导游");
		menpiao.findViewById(R.id.iv_search_result_more).setVisibility(View.VISIBLE);
		menpiao.findViewById(R.id.rl_search_result_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		View menpiao_1 = menpiao.findViewById(R.id.menpiao_1);
		ImageView view = (ImageView) menpiao_1.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_1.findViewById(R.id.tv_search_result_name)).setText("导游导游111111111111111导游导游1111111111111111");
		View menpiao_2 = menpiao.findViewById(R.id.menpiao_2);
		ImageView view1 = (ImageView) menpiao_2.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_2.findViewById(R.id.tv_search_result_name)).setText("导游22222222222222222222222222222222222222222222222");
	}

	/**
	 * Fills the R.id.meishi block with the same steps as zhinan().
	 */
	private void meishi() {
		View menpiao = findViewById(R.id.meishi);
		((TextView) menpiao.findViewById(R.id.tv_search_result_title)).setText("  美食");
		menpiao.findViewById(R.id.iv_search_result_more).setVisibility(View.VISIBLE);
		menpiao.findViewById(R.id.rl_search_result_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		View menpiao_1 = menpiao.findViewById(R.id.menpiao_1);
		ImageView view = (ImageView) menpiao_1.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_1.findViewById(R.id.tv_search_result_name)).setText("美食111111111111");
		View menpiao_2 = menpiao.findViewById(R.id.menpiao_2);
		ImageView view1 = (ImageView) menpiao_2.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_2.findViewById(R.id.tv_search_result_name)).setText("美食2222门票门票恩票门票2222222222");
	}

	/**
	 * Fills the R.id.jiudian block with the same steps as zhinan().
	 */
	private void jiudian() {
		View menpiao = findViewById(R.id.jiudian);
		((TextView) menpiao.findViewById(R.id.tv_search_result_title)).setText("  酒店");
		menpiao.findViewById(R.id.iv_search_result_more).setVisibility(View.VISIBLE);
		menpiao.findViewById(R.id.rl_search_result_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		View menpiao_1 = menpiao.findViewById(R.id.menpiao_1);
		ImageView view = (ImageView) menpiao_1.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_1.findViewById(R.id.tv_search_result_name)).setText("酒店酒店11111111111酒店酒店");
		View menpiao_2 = menpiao.findViewById(R.id.menpiao_2);
		ImageView view1 = (ImageView) menpiao_2.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_2.findViewById(R.id.tv_search_result_name)).setText("酒店酒店酒店222222");
	}

	/**
	 * Fills the R.id.menpiao block; its id names match the child ids reused inside every section.
	 */
	private void menpiao() {
		View menpiao = findViewById(R.id.menpiao);
		((TextView) menpiao.findViewById(R.id.tv_search_result_title)).setText("  门票");
		menpiao.findViewById(R.id.iv_search_result_more).setVisibility(View.VISIBLE);
		menpiao.findViewById(R.id.rl_search_result_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		View menpiao_1 = menpiao.findViewById(R.id.menpiao_1);
		ImageView view = (ImageView) menpiao_1.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_1.findViewById(R.id.tv_search_result_name)).setText("门票门票11111111111");
		View menpiao_2 = menpiao.findViewById(R.id.menpiao_2);
		ImageView view1 = (ImageView) menpiao_2.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_2.findViewById(R.id.tv_search_result_name)).setText("门票222222222222222222222222222222222");
	}

	/**
	 * Fills the R.id.xianlu block with the same steps as zhinan().
	 */
	private void xianlu() {
		View menpiao = findViewById(R.id.xianlu);
		((TextView) menpiao.findViewById(R.id.tv_search_result_title)).setText("  线路");
		menpiao.findViewById(R.id.iv_search_result_more).setVisibility(View.VISIBLE);
		menpiao.findViewById(R.id.rl_search_result_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		View menpiao_1 = menpiao.findViewById(R.id.menpiao_1);
		ImageView view = (ImageView) menpiao_1.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_1.findViewById(R.id.tv_search_result_name)).setText("线路线路2222222222222222222221111111111111111111");
		View menpiao_2 = menpiao.findViewById(R.id.menpiao_2);
		ImageView view1 = (ImageView) menpiao_2.findViewById(R.id.iv_search_result_pic);
		((TextView) menpiao_2.findViewById(R.id.tv_search_result_name)).setText("线路线路1111111111111111111111112222222222222222222222222");
	}

	/**
	 * The query text is only tested for emptiness, so any non-empty query fills the same sections
	 * with the same fixed texts.
	 */
	private void search(String content) {
		if (current_category == -1) {
		}
		// This repeats the editor's blank check, so any other caller passing empty text leaves the
		// screen unchanged.
		if (!TextUtils.isEmpty(content)) {
			// The keyboard is hidden before the layout swap so the result view is not left behind
			// it.
			SystemUtil.hideInputMethod(this, editText);
			switchResult();
			parseResultView();
		}
	}

	/**
	 * Builds a new list on every call, copying categories in order, so list index i always names
	 * categories[i].
	 */
	private List<String> transfer() {
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < categories.length; i++) {
			list.add(categories[i]);
		}
		return list;
	}

	@Override
	public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
		editText.setHint("搜索" + categories[position]);
		current_category = position;
	}
}
