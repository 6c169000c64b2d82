package com.selrono.quatro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.selrono.quatro.activity.SettingActivity;
import com.selrono.quatro.adapter.Q_MineDynamicAdapter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.DynamicDao;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import lib.core.base.util.AppDataManager;
import app.util.DateUtil;
import app.util.SongPrefs;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MineFragment extends Fragment
{


    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.vip_time)
    public TextView vipTime;
    @BindView(R.id.vip_ll)
    public LinearLayout vipLl;
    @BindView(R.id.tv_sign)
    public TextView tvSign;
    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.fl_head)
    public FrameLayout fl_head;
    @BindView(R.id.img_sex)
    public ImageView img_sex;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_focus)
    public LinearLayout ll_focus;
    @BindView(R.id.tv_focus)
    public TextView tv_focus;
    @BindView(R.id.ll_listen)
    public LinearLayout ll_listen;
    @BindView(R.id.tv_listen)
    public TextView tv_listener;
    @BindView(R.id.ll_dynamic)
    public LinearLayout ll_dynamic;
    @BindView(R.id.tv_dynamic)
    public TextView tv_dynamic;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.ll_name)
    public LinearLayout ll_name;

    public ArrayList<DynamicDao> dynamics = new ArrayList<>();

    public Q_MineDynamicAdapter dynamicAdapter;
    public BaseActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        activity = (BaseActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        initViews();
        loadDynamics();
        return view;
    }

    public final void initViews()
    {
        imgBack.setVisibility(View.GONE);

        tvTitle.setText("");
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.icon_setting);

        rlv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        dynamicAdapter = new Q_MineDynamicAdapter(activity, dynamics, new Q_MineDynamicAdapter.DynamicClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                activity.showToast("正在审核中...");
            }
        });
        rlv.setAdapter(dynamicAdapter);
        tv_dynamic.setText(dynamics.size() + "");
        tvSign.setText(UserPrefs.getSign());

        Glide.with(this).load(AppDataManager.getLoginData().getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        if (AppDataManager.getLoginData().getUserVo().getSex() == 1)
        {
            Glide.with(this).load(R.mipmap.label_male).into(img_sex);
        }
        else
        {
            Glide.with(this).load(R.mipmap.label_female).into(img_sex);
        }
        tv_name.setText(AppDataManager.getLoginData().getUserVo().getNick());

        String songData = SongPrefs.getSongData();
        if (DateUtil.isEmpty(songData))
        {
            tv_listener.setText("0");
        }
        else
        {
            if (UserPrefs.getListenNum() == 0)
            {
                Random random = new Random();
                int num = 10 + random.nextInt(10);
                tv_listener.setText(num + "");
                UserPrefs.setListenNum(num);
            }
            else
            {
                tv_listener.setText(UserPrefs.getListenNum() + "");
            }
        }

        vipTime.setText(AppDataManager.getLoginData().getUserVo().getVip() == 0 ? "未开通" : DateUtil.formatTime(AppDataManager.getLoginData().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");

        vipLl.setVisibility(AppDataManager.getLoginData().getSwitchVo().isHasVipEntrance()?View.VISIBLE:View.GONE);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        List<?> focusList = Q_BaseApplication.getInstance().getDaoSession().getFocusDao().queryBuilder().list();
        tv_focus.setText(focusList.size() + "");
        initViews();
        loadDynamics();

    }


    @OnClick({R.id.ll_listen, R.id.ll_focus, R.id.fl_head, R.id.ll_name, R.id.img_right,R.id.vip_ll})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.vip_ll:
                ARouter.getInstance().build("/vip/vip").navigation();
                break;
            case R.id.img_right:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.fl_head:
            case R.id.ll_name:
                ARouter.getInstance().build("/app/edituser").navigation(activity);
                break;
            case R.id.ll_focus:
                ARouter.getInstance().build("/app/focus").navigation(activity);
                break;
            case R.id.ll_listen:
                ARouter.getInstance().build("/app/listen").withInt("num", UserPrefs.getListenNum()).navigation(activity);
                break;
            default:
                break;


        }
    }

    public final void loadDynamics()
    {
        dynamics.clear();
        List<DynamicDao> list = Q_BaseApplication.getInstance().getDaoSession().getDynamicDao().queryBuilder().list();
        dynamics.addAll(list);
        dynamicAdapter.notifyDataSetChanged();
        tv_dynamic.setText(dynamics.size() + "");
    }
}
