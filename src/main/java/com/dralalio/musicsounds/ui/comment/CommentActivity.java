/*
 * Shows the comment thread of one audio, whose id CommentActivityStarter.fill puts into mAudioId.
 * mComments is the single list that the inner CommentAdapter draws. loadComments fills it page by
 * page, sendComment inserts at the top, and likeComment changes entries in place, and every change
 * redraws the whole adapter. Sending and liking first check the saved login state and show a toast
 * instead when logged out. A successful send also posts a CreateCommentEvent on the app bus.
 */
package com.dralalio.musicsounds.ui.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.CreateCommentInput;
import com.dralalio.musicsounds.api.graphql.input.LikeCommentInput;
import com.dralalio.musicsounds.base.BaseActivity;
import com.dralalio.musicsounds.databinding.ActivityCommentBinding;
import com.dralalio.musicsounds.databinding.ItemCommentBinding;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.Comment;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.TextUtil;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import java.util.ArrayList;
import java.util.List;

import activitystarter.Arg;
import activitystarter.MakeActivityStarter;
import network.Constants;

/**
 * An audio's comments: listed in pages (pull to refresh, more on scrolling), a new one sent from
 * the field below, liked or unliked from its row; reply puts "@name " in the field.
 */
@MakeActivityStarter
public class CommentActivity extends BaseActivity<CommentViewModel> {
    @Arg
    int mAudioId;

    private CommentViewModel mViewModel;
    private ActivityCommentBinding mBinding;
    /**
     * Shared between the loaders and CommentAdapter, which reads it by position.
     */
    private final List<Comment> mComments = new ArrayList<>();
    private final CommentAdapter mAdapter = new CommentAdapter();

    @Override
    public int getContentView() {
        return R.layout.activity_comment;
    }

    @Override
    protected CommentViewModel createViewModel() {
        return mViewModel;
    }

    @Override
    public void initValue(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(CommentViewModel.class);
        // Binds to the first child of the window's content frame instead of inflating the layout
        // again.
        mBinding = ActivityCommentBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mBinding.headerBar.setImgLeft(R.drawable.ic_arrow_left);
        mBinding.headerBar.setTitle(R.string.player_comments_title);
        mBinding.headerBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                onBackPressed();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The next page starts at the number already loaded, so after two full pages the offset is
        // twice the page limit.
        mBinding.recyclerView.setOnLoadMoreListener(view -> loadComments(mComments.size()));
        mBinding.pullRefreshLayout.setOnRefreshListener(() -> loadComments(0));
        mBinding.viewFieldSend.tvSend.setOnClickListener(v -> sendComment());
        // The first page is requested right away, without waiting for a pull.
        loadComments(0);
    }

    /** A page of comments from offset; offset 0 replaces the list. */
    private void loadComments(int offset) {
        mViewModel.getComments(mAudioId, offset, Constants.LIMIT_ITEM_PAGE_COMMENT).observe(this, comments -> {
            mBinding.pullRefreshLayout.setRefreshing(false);
            // A refresh clears the list only when its page arrives.
            if (offset == 0) {
                mComments.clear();
            }
            mComments.addAll(comments);
            mAdapter.notifyDataSetChanged();
            // A page shorter than LIMIT_ITEM_PAGE_COMMENT means there is no more. A full page
            // keeps loading on, even if the next page turns out empty.
            mBinding.recyclerView.setLoading(comments.size() < Constants.LIMIT_ITEM_PAGE_COMMENT
                    ? EndlessRecyclerView.ScrollType.DONE : EndlessRecyclerView.ScrollType.IN_PROGRESS);
        });
    }

    private boolean checkLoggedIn() {
        if (!PrefsHelper.isLoggedIn()) {
            showToast(R.string.player_login_required);
            return false;
        }
        return true;
    }

    private void sendComment() {
        // Trimmed, so text made only of spaces counts as empty.
        String content = mBinding.viewFieldSend.edtComment.getText().toString().trim();
        // Empty text is checked first, so it returns quietly without the login toast.
        if (content.isEmpty() || !checkLoggedIn()) {
            return;
        }
        mViewModel.createComment(new CreateCommentInput(mAudioId, content), 0, Constants.LIMIT_ITEM_PAGE_COMMENT)
                .observe(this, comment -> {
                    // The field is cleared only once the created comment comes back.
                    mBinding.viewFieldSend.edtComment.setText("");
                    // The new comment goes on top, and the list scrolls there.
                    mComments.add(0, comment);
                    mAdapter.notifyDataSetChanged();
                    mBinding.recyclerView.scrollToPosition(0);
                    // The count sent is the size of this screen's list: the loaded comments plus
                    // the new one.
                    App.getInstance().bus().send(new Events.CreateCommentEvent(mAudioId, mComments.size()));
                });
    }

    private void likeComment(Comment comment) {
        if (!checkLoggedIn()) {
            return;
        }
        mViewModel.likeComment(new LikeCommentInput(comment.getId())).observe(this, like -> {
            // The server's liked state and count are copied into the same object that the row
            // reads.
            comment.setLiked(like.getLiked());
            comment.setLikeCount(like.getLikeCount());
            mAdapter.notifyDataSetChanged();
        });
    }

    private void reply(Comment comment) {
        // A comment without a user gives no reply text.
        if (comment.getUser() != null) {
            mBinding.viewFieldSend.edtComment.setText(getString(R.string.player_reply_to, comment.getUser().getFullName()));
            // Moves the cursor to the end so typing continues after the prefilled name.
            mBinding.viewFieldSend.edtComment.setSelection(mBinding.viewFieldSend.edtComment.length());
            mBinding.viewFieldSend.edtComment.requestFocus();
        }
    }

    private class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemCommentBinding binding;

            Holder(ItemCommentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each bind sets fresh click listeners that capture this row's comment.
            Comment comment = mComments.get(position);
            holder.binding.tvContent.setText(comment.getContent());
            holder.binding.tvUpdatedAt.setText(comment.getUpdatedAt());
            holder.binding.tvUsername.setText(comment.getUser() != null ? comment.getUser().getFullName() : "");
            // Passes an empty url when the comment has no user.
            GlideUtil.load(CommentActivity.this, comment.getUser() != null ? comment.getUser().getAvatarUrl() : "",
                    holder.binding.imgAvatar);
            holder.binding.tvLike.setText(TextUtil.getDisplayCountNumber(comment.getLikeCount()));
            holder.binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    comment.isLiked() ? R.drawable.ic_like_purple : R.drawable.ic_like_gray, 0, 0, 0);
            holder.binding.tvLike.setOnClickListener(v -> likeComment(comment));
            holder.binding.tvReply.setOnClickListener(v -> reply(comment));
            // The report icon is always hidden on this screen.
            holder.binding.ivIconReport.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return mComments.size();
        }
    }
}
