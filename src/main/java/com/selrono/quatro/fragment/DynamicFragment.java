/*
 * Feed screen that lists posts in a load-more recycler view and uses ARouter to open the detail,
 * author and publish pages. After the activity is created, setupViews builds the presenter,
 * adapter and load-more listener, and loadList then asks the presenter for posts. The CircleView
 * callback getListSuccess appends the results to the items list that the adapter reads directly,
 * then reports the finished load to the recycler view. Each load-more request increments pageIndex
 * and loads again. Binding in onCreateView must come before onActivityCreated, since setupViews
 * uses the bound rlv.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.selrono.quatro.entity.CircleListRespone;
import com.selrono.quatro.mvp.circle.CirclePresenter;
import com.selrono.quatro.mvp.circle.CircleView;
import com.selrono.quatro.view.Q_LoadMoreRecycleView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends Fragment implements CircleView {

  @BindView(R.id.rlv)
  public Q_LoadMoreRecycleView rlv;

  public DynamicAdapter adapter;
  /**
   * Shared with the adapter by reference, so appending here is what makes new rows appear. It is
   * typed as Object, but every reader casts its elements to CircleListRespone.
   */
  public ArrayList<Object> items = new ArrayList<>();
  public CirclePresenter presenter;
  public int pageIndex = 100;

  @Override
  public void getListSuccess(List<CircleListRespone> cVos) {
    // Appends rather than replaces, so each loaded page adds to the rows already shown; the
    // adapter itself is never notified here, only the recycler view through
    // notifyLoadMoreSuccessful(true).
    items.addAll(cVos);
    rlv.notifyLoadMoreSuccessful(true);
  }

  @Override
  public void getListFailed(String message) {

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // Runs after onCreateView, so rlv is already bound when setupViews uses it. setupViews must
    // precede loadList because loadList calls the presenter that setupViews creates.
    super.onActivityCreated(savedInstanceState);
    setupViews();
    loadList();
  }

  @OnClick({
          R.id.img_publish
  })
  public void onClick(View v){
    // ButterKnife binds this handler only to img_publish; the id check keeps the route tied to
    // that view.
    if(v.getId() == R.id.img_publish){
      ARouter.getInstance().build("/app/publish").navigation(getContext());
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    // Inflates without attaching to the container, as a Fragment's returned view must be, then
    // binds the @BindView field and the @OnClick handler to it.
    View view = inflater.inflate(R.layout.fragment_dynamic, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onBegin() {

  }

  @Override
  public void onFinish() {

  }

  public final void setupViews(){
    // Creates the presenter with this fragment as its view. Then it builds an adapter over items
    // whose row click opens the detail page with the chosen entry as a Serializable extra. Last,
    // it sets a vertical layout and the load-more listener.
    presenter = new CirclePresenter(this);
    adapter = new DynamicAdapter(items, new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // position indexes the same items list the adapter shows, so this cast matches what
        // getListSuccess added.
        CircleListRespone entity = (CircleListRespone) items.get(position);
        ARouter.getInstance().build("/app/dynamic")
                .withSerializable("entity", entity).navigation(getContext());
      }
    });
    rlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    rlv.setAdapter(adapter);
    rlv.setLoadMoreListener(new Q_LoadMoreRecycleView.AutoLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // Incremented once for each load-more request, before the next fetch starts.
        pageIndex ++;
        loadList();
      }
    });
  }

  public final void loadList(){
    presenter.getList();
  }

  public interface OnItemClickListener{
    void onItemClick(int position);
  }

  /**
   * Inner, non-static adapter, so it can call the fragment's getContext for Glide and routing.
   */
  public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public List<Object> items;
    public OnItemClickListener listener;

    public DynamicAdapter(List<Object> items, OnItemClickListener listener) {
      this.items = items;
      this.listener = listener;
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
      // Fills the name, text and time from the entry, then loads both images. The cast to
      // ItemViewHolder matches rows created with view type 0.
      ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
      final CircleListRespone respone = (CircleListRespone) items.get(position);
      itemViewHolder.nameText.setText(respone.getUserVo().getNick());
      itemViewHolder.contentText.setText(respone.getCircleVo().getContent());
      itemViewHolder.timeText.setText(respone.getCircleVo().getTimeStr());

      Glide.with(getContext())
              .load(respone.getCircleResourceVos().isEmpty() ? null : respone.getCircleResourceVos().get(0).getUrl())
              .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 10)))
              .into(itemViewHolder.contentImage);

      // The content image above loads only the first resource, and none for a post without one.
      Glide.with(getContext()).load(respone.getUserVo().getFace())
              .apply(RequestOptions.bitmapTransform(new CircleCrop()))
              .into(itemViewHolder.headImage);

      // The avatar and the name both open the author's profile with this row's UserVo. Because
      // respone is final and captured, each listener keeps its own row's user even after other
      // rows bind.
      itemViewHolder.headImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ARouter.getInstance().build("/app/otherinfo")
                  .withSerializable("user", respone.getUserVo())
                  .navigation(getContext());
        }
      });
      itemViewHolder.nameText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ARouter.getInstance().build("/app/otherinfo")
                  .withSerializable("user", respone.getUserVo())
                  .navigation(getContext());
        }
      });
      itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Hands the bind-time position to the fragment's listener, which looks the entry up
          // again in items.
          listener.onItemClick(position);
        }
      });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // View type 0 inflates the post row; any other value inflates the ad layout with its own
      // holder.
      if(viewType == 0){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_dynamic, parent, false);
        return new ItemViewHolder(view);
      }else{
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express_ad, parent, false);
        return new AdViewHolder(view);
      }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
      public AdViewHolder(@NonNull View itemView) {
        super(itemView);
        ViewGroup adContainer = itemView.findViewById(R.id.express_ad_container);
      }
    }
    /**
     * Looks up each child view once when the row is created, so every later bind reuses these
     * references.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
      public TextView nameText;
      public TextView contentText;
      public ImageView headImage;
      public ImageView contentImage;
      public TextView timeText;
      public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.tv_name);
        contentText = itemView.findViewById(R.id.tv_content);
        headImage = itemView.findViewById(R.id.img_head);
        contentImage = itemView.findViewById(R.id.img_content);
        timeText = itemView.findViewById(R.id.tv_time);
      }
    }
  }

}
