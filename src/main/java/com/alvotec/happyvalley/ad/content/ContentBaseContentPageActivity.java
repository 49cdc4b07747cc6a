/*
 * Base for activities that show an ad SDK content page. It adds immersive styling on top of the
 * base layout setup, gives the page the first chance to handle back presses, and supplies
 * listeners that only log page, video, share and overlay events. Subclasses assign mKsContentPage
 * after super.onCreate and then call initContentPageListener; calling it earlier dereferences a
 * null page.
 */
package com.alvotec.happyvalley.ad.content;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsContentPage;

public abstract class ContentBaseContentPageActivity extends ContentBaseActivity {

    /**
     * Assigned by the subclass after super.onCreate returns and null until then; onBackPressed
     * guards against null, but initContentPageListener does not.
     */
    protected KsContentPage mKsContentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base class has already set the content view, using a transparent colour
        // and the subclass's isDarkImmersiveMode choice.
        AppImmersiveUtils.startImmersiveMode(this, Color.TRANSPARENT, isDarkImmersiveMode());
    }

    @Override
    public void onBackPressed() {
        // The page may consume the back press; only when it reports not handling it, or no page
        // exists, does the activity's default back handling run.
        if (mKsContentPage != null && mKsContentPage.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Each listener only writes to the debug log under the ContentPage tag, and none changes
     * activity state, so events such as a play error are recorded but not acted on.
     */
    protected void initContentPageListener() {
        mKsContentPage.setPageListener(new KsContentPage.PageListener() {
            // 监听页面被打开
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Enter:" + contentItem);
            }
            // 当页面被重新展示
            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Resume:" + contentItem);
            }
            // 当页面被隐藏
            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Pause" + contentItem);
            }
            // 监听页面被关闭
            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Leave: " + contentItem);
            }
        });

        mKsContentPage.setVideoListener(new KsContentPage.VideoListener() {
            // 视频播放开始
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayStart: " + contentItem);
            }
            // 视频播放暂停
            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayPaused: " + contentItem);
            }
            // 视频恢复播放
            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayResume: " + contentItem);
            }
            // 视频播放完成
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayCompleted: " + contentItem);
            }
            // 播放异常
            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
                // The what and extra codes are received but not logged; only the item is written.
                Log.d("ContentPage", "视频PlayError: " + contentItem);
            }
        });

        mKsContentPage.setShareListener(new KsContentPage.KsShareListener() {
            @Override
            public void onClickShareButton(String shareData) {
                Log.d("ContentPage", "ContentAllianceActivity onClickShareButton shareData: " + shareData);
            }
        });

        // 自定义轻视频凸起的部分，该部分会显示在轻视频内容的最上层
        mKsContentPage.setExternalViewControlListener(new KsContentPage.ExternalViewControlListener() {
            @Override
            public void addView(ViewGroup viewGroup) {
                Log.d("ContentPage", "ContentAllianceActivity addView");
            }

            @Override
            public void removeView(ViewGroup viewGroup) {
                Log.d("ContentPage", "ContentAllianceActivity removeView");
            }
        });
    }
}
