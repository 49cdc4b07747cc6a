// Stand-in for the content SDK's feed page (not served by any reachable registry; ad services are
// not rebuilt): its fragment shows a plain view naming the posId and tells the page listener of
// its own lifecycle. No content is fetched or played.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.function.BiConsumer;

/**
 * Listeners are kept in fields, but only the page listener is ever called, from the fragment's
 * onCreate, onResume, onPause and onDestroy; the video, share and external-view listeners are
 * stored and never invoked in this stub, whereas the real page reports playback and share events
 * through them.
 */
public class KsContentPage {
    private final PageFragment fragment = new PageFragment();
    private final ContentItem item;
    private PageListener pageListener;
    private VideoListener videoListener;
    private KsShareListener shareListener;
    private ExternalViewControlListener externalViewControlListener;

    KsContentPage(long posId) {
        item = new ContentItem(String.valueOf(posId));
        fragment.page = this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** Nothing inside the page to go back to. */
    public boolean onBackPressed() {
        return false;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setShareListener(KsShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setExternalViewControlListener(ExternalViewControlListener listener) {
        this.externalViewControlListener = listener;
    }

    public static class PageFragment extends Fragment {
        KsContentPage page;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            if (page != null) {
                view.setText("content " + page.item.id);
            }
            return view;
        }

        private void tell(BiConsumer<PageListener, ContentItem> event) {
            if (page != null && page.pageListener != null) {
                event.accept(page.pageListener, page.item);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            tell(PageListener::onPageEnter);
        }

        @Override
        public void onResume() {
            super.onResume();
            tell(PageListener::onPageResume);
        }

        @Override
        public void onPause() {
            super.onPause();
            tell(PageListener::onPagePause);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            tell(PageListener::onPageLeave);
        }
    }

    public static class ContentItem {
        public final String id;

        ContentItem(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "ContentItem{id=" + id + "}";
        }
    }

    public interface PageListener {
        void onPageEnter(ContentItem contentItem);

        void onPageResume(ContentItem contentItem);

        void onPagePause(ContentItem contentItem);

        void onPageLeave(ContentItem contentItem);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem contentItem);

        void onVideoPlayPaused(ContentItem contentItem);

        void onVideoPlayResume(ContentItem contentItem);

        void onVideoPlayCompleted(ContentItem contentItem);

        void onVideoPlayError(ContentItem contentItem, int what, int extra);
    }

    public interface KsShareListener {
        void onClickShareButton(String shareData);
    }

    public interface ExternalViewControlListener {
        void addView(ViewGroup viewGroup);

        void removeView(ViewGroup viewGroup);
    }
}
