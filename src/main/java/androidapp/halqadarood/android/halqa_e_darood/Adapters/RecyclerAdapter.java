/*
 * Backs every list screen with one adapter whose code, fixed at construction, decides both the row
 * layout in onCreateViewHolder and how onBindViewHolder fills that row. Because each list
 * parameter erases to List, the eight public constructors are told apart only by argument order.
 * All of them pass through the private one, so items and shown start as the same list. Taps reach
 * the listener with the item's index in items, found through indexOf, so filtering by date does
 * not change the numbers the activity gets. For audio, the adapter owns one MediaPlayer and a
 * Handler loop that moves the playing row's seek bar, and the audio and pick lists share the
 * selected index.
 */
package androidapp.halqadarood.android.halqa_e_darood.Adapters;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SeekBar;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Interfaces.RecyclerItemClickInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.AlbumReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.AudioReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.EventsReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.ImagesReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.PdfReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.TasbeeReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.VideReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.ViewHolders.AllEventsViewHolder;
import androidapp.halqadarood.android.halqa_e_darood.ViewHolders.AudioViewHolder;
import androidapp.halqadarood.android.halqa_e_darood.ViewHolders.EventsViewHolder;
import androidapp.halqadarood.android.halqa_e_darood.ViewHolders.ImagesViewHolder;
import androidapp.halqadarood.android.halqa_e_darood.ViewHolders.PdfViewHolder;
import androidapp.halqadarood.android.halqa_e_darood.ViewHolders.UserTasbeeViewHolder;
import androidapp.halqadarood.android.halqa_e_darood.ViewHolders.VideoViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The one adapter of every list, told apart by its code: 200 videos, 201 audios, 202 books, 203
 * events, 204 events to pick, 205 the user's tasbeeh, 206 albums, 207 pictures, 208 tasbeeh to
 * pick. A position handed to the listener indexes the list the activity gave, also while the
 * events are filtered by date.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private final Context context;
    private final int code;
    /**
     * The activity's list; it is never reassigned, and every index passed to the listener or to
     * NotifyJoinLeave points into it.
     */
    private final List<?> items;
    /**
     * The rows on screen: the same list as items until a filter publishes a subset.
     */
    private List<?> shown;
    /**
     * Null when built by the video constructor; video rows wire no listener clicks.
     */
    private final RecyclerItemClickInterface listener;
    /**
     * Index of the picked row (204, 208), or of the row whose audio is loaded (201); -1 for none.
     */
    private int selected = -1;
    /**
     * Null while no audio is loaded; set in PlayPause and released in StopMediaPlayerOnBack.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The holder currently showing the loaded audio, so the progress loop writes into the visible
     * row; BindAudio clears it when that holder is reused for another row.
     */
    private AudioViewHolder playingHolder;
    /**
     * Length in ms of the loaded audio once prepared, 0 before.
     */
    private int duration;
    /**
     * Created with the looper of the thread that builds the adapter, and the progress loop runs on
     * that looper.
     */
    private final Handler handler = new Handler();
    /**
     * Every 500 ms, copies the player's position into the playing row's seek bar and start time,
     * but only while playing. It reposts itself even when paused or unloaded, until
     * StopMediaPlayerOnBack removes it.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && playingHolder != null && mediaPlayer.isPlaying()) {
                playingHolder.hSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                playingHolder.hTextview_StartTime.setText(Time(mediaPlayer.getCurrentPosition()));
            }
            handler.postDelayed(this, 500);
        }
    };

    private RecyclerAdapter(int code, Context context, List<?> items, RecyclerItemClickInterface listener) {
        this.context = context;
        this.items = items;
        this.shown = items;
        this.code = code;
        this.listener = listener;
    }

    /**
     * Video lists take no listener: their rows open the player themselves in BindVideo.
     */
    public RecyclerAdapter(Context context, List<VideReturnModelDatum> videos, int code) {
        this(code, context, videos, null);
    }

    public RecyclerAdapter(Context context, int code, RecyclerItemClickInterface listener, List<AudioReturnModelDatum> audios) {
        this(code, context, audios, listener);
    }

    public RecyclerAdapter(Context context, int code, List<PdfReturnModelDatum> pdfs, RecyclerItemClickInterface listener) {
        this(code, context, pdfs, listener);
    }

    public RecyclerAdapter(List<EventsReturnModelDatum> events, Context context, int code, RecyclerItemClickInterface listener) {
        this(code, context, events, listener);
    }

    public RecyclerAdapter(Context context, List<TasbeeReturnModelDatum> tasbeeh, int code, RecyclerItemClickInterface listener) {
        this(code, context, tasbeeh, listener);
    }

    public RecyclerAdapter(RecyclerItemClickInterface listener, Context context, List<AlbumReturnModelDatum> albums, int code) {
        this(code, context, albums, listener);
    }

    public RecyclerAdapter(List<ImagesReturnModelDatum> images, RecyclerItemClickInterface listener, Context context, int code) {
        this(code, context, images, listener);
    }

    public RecyclerAdapter(RecyclerItemClickInterface listener, List<TasbeeReturnModelDatum> tasbeeh, Context context, int code) {
        this(code, context, tasbeeh, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Codes 204 and 208, and any code not listed, fall through to the pick row layout.
        switch (code) {
            case 200:
                return new VideoViewHolder(inflater.inflate(R.layout.row_video, parent, false));
            case 201:
                return new AudioViewHolder(inflater.inflate(R.layout.row_audio, parent, false));
            case 202:
                return new PdfViewHolder(inflater.inflate(R.layout.row_pdf, parent, false));
            case 203:
                return new EventsViewHolder(inflater.inflate(R.layout.row_event, parent, false));
            case 205:
                return new UserTasbeeViewHolder(inflater.inflate(R.layout.row_usertasbee, parent, false));
            case 206:
            case 207:
                return new ImagesViewHolder(inflater.inflate(R.layout.row_image, parent, false));
            default:
                return new AllEventsViewHolder(inflater.inflate(R.layout.row_pick, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // position counts in shown; index is the same item's place in items, which differs once a
        // filter has run.
        Object item = shown.get(position);
        final int index = items.indexOf(item);
        // One listener serves every clickable view in the row, so the activity tells the taps
        // apart by the view it receives.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.recyclerViewListClicked(v, index, code);
            }
        };
        switch (code) {
            case 200:
                BindVideo((VideoViewHolder) viewHolder, (VideReturnModelDatum) item);
                break;
            case 201:
                BindAudio((AudioViewHolder) viewHolder, (AudioReturnModelDatum) item, index);
                ((AudioViewHolder) viewHolder).hImageview_Download.setOnClickListener(click);
                break;
            case 202:
                PdfViewHolder pdf = (PdfViewHolder) viewHolder;
                PdfReturnModelDatum book = (PdfReturnModelDatum) item;
                pdf.hTextview_PdfTitle.setText(book.getTitle());
                pdf.hTextview_PdfAuthor.setText(book.getAuthor());
                pdf.hTextview_Pdfpages.setText(book.getPages());
                // The row and its download icon both report the same index; only the view passed
                // along differs.
                pdf.hLinearlayout_pdf.setOnClickListener(click);
                pdf.hImageview_download.setOnClickListener(click);
                break;
            case 203:
                EventsViewHolder event = (EventsViewHolder) viewHolder;
                EventsReturnModelDatum datum = (EventsReturnModelDatum) item;
                event.hTextview_EventDate.setText(datum.getStartdate());
                event.hTextview_Title.setText(datum.getTitle());
                event.hTextview_EventLocation.setText(datum.getLocation());
                event.hTextview_Arrangeby.setText(datum.getArranged_by());
                event.hTextview_Contact.setText(datum.getContact());
                event.hTextview_Eventtimings.setText(datum.getTimings());
                event.hTextview_Directions.setText(datum.getDirections());
                // An Is_join of "1" means joined, so the button offers leave; any other value,
                // null included, offers join.
                event.hTextview_JoinLeaveEvent.setText("1".equals(datum.getIs_join()) ? R.string.leave : R.string.join);
                event.hTextview_JoinLeaveEvent.setOnClickListener(click);
                event.hTextview_SubmitEvent.setOnClickListener(click);
                break;
            case 205:
                UserTasbeeViewHolder tasbee = (UserTasbeeViewHolder) viewHolder;
                TasbeeReturnModelDatum record = (TasbeeReturnModelDatum) item;
                tasbee.hTextview_Tasbeetittle.setText(record.getTitle());
                tasbee.hTextview_Status.setText(record.getStatus());
                tasbee.hTextview_Counter.setText(context.getString(R.string.counter_count, record.getCount()));
                tasbee.hTextview_Target.setText(context.getString(R.string.target_set, record.getTarget()));
                // A Submit of "1" shows submitted; anything else shows not submitted.
                tasbee.hTextview_Submitted.setText("1".equals(record.getSubmit()) ? R.string.submitted : R.string.not_submitted);
                tasbee.hLinearlayout_AllUserTabsee.setOnClickListener(click);
                tasbee.hTextview_Submit.setOnClickListener(click);
                break;
            case 206:
            case 207:
                ImagesViewHolder image = (ImagesViewHolder) viewHolder;
                String url;
                // Albums (206) reveal a title view found by id on each bind; pictures (207) show
                // only the image.
                if (code == 206) {
                    AlbumReturnModelDatum album = (AlbumReturnModelDatum) item;
                    url = album.getUrl();
                    TextView title = image.itemView.findViewById(R.id.tv_albumtitle);
                    title.setText(album.getName());
                    title.setVisibility(View.VISIBLE);
                } else {
                    url = ((ImagesReturnModelDatum) item).getUrl();
                }
                LoadImage(image, url);
                // Both albums and pictures report a tap anywhere on the row.
                image.itemView.setOnClickListener(click);
                break;
            default:
                // 204 and 208: tapping a row picks it and checks its radio button.
                AllEventsViewHolder pick = (AllEventsViewHolder) viewHolder;
                if (code == 204) {
                    EventsReturnModelDatum pickEvent = (EventsReturnModelDatum) item;
                    pick.hTextview_tasbeetitle.setText(pickEvent.getTitle());
                    pick.hTextview_tasbedate.setText(pickEvent.getStartdate());
                } else {
                    TasbeeReturnModelDatum pickTasbee = (TasbeeReturnModelDatum) item;
                    pick.hTextview_tasbeetitle.setText(pickTasbee.getTitle());
                    pick.hTextview_tasbedate.setText(pickTasbee.getLastActivity());
                }
                // Only the row whose index equals selected is checked; -1 checks none.
                pick.hRadioButton_events.setChecked(index == selected);
                pick.hLinearlayout_allevents.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting selected and rebinding every row unchecks the previously picked
                        // row before the activity hears of the pick.
                        selected = index;
                        notifyDataSetChanged();
                        listener.recyclerViewListClicked(v, index, code);
                    }
                });
                break;
        }
    }

    private void BindVideo(VideoViewHolder holder, final VideReturnModelDatum video) {
        holder.hTextview_Videotitle.setText(video.getVideo_Title());
        // The thumbnail loader is only available once initialization succeeds, so the video id is
        // set inside the callback.
        holder.youTubeThumbnailView.initialize(context.getString(R.string.youtube_key), new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
                loader.setVideo(video.getVideo_id());
            }
        });
        holder.hImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the adapter to have been built with an Activity as its context.
                context.startActivity(YouTubeStandalonePlayer.createVideoIntent((Activity) context,
                        context.getString(R.string.youtube_key), video.getVideo_id()));
            }
        });
    }

    private void BindAudio(final AudioViewHolder holder, final AudioReturnModelDatum audio, final int index) {
        holder.hTextview_AudioTitle.setText(audio.getTitle());
        // A row counts as loaded when it holds the selected index and a player exists. Before
        // preparation ends, duration is still 0, so the row's seek bar max and end time show zero.
        boolean loaded = index == selected && mediaPlayer != null;
        // Claiming or releasing playingHolder here keeps the progress loop from writing into a
        // holder recycled for another row.
        if (loaded) playingHolder = holder;
        else if (holder == playingHolder) playingHolder = null;
        holder.hImageview_PlayPause.setImageResource(loaded && mediaPlayer.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
        holder.hSeekBar.setMax(loaded ? duration : 0);
        holder.hTextview_EndTime.setText(Time(loaded ? duration : 0));
        holder.hSeekBar.setProgress(loaded ? mediaPlayer.getCurrentPosition() : 0);
        holder.hTextview_StartTime.setText(Time(loaded ? mediaPlayer.getCurrentPosition() : 0));
        holder.hImageview_PlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayPause(holder, audio, index);
            }
        });
        holder.hSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser keeps the loop's own setProgress calls from seeking, and only the
                // loaded row may move the player.
                if (fromUser && index == selected && mediaPlayer != null) mediaPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Pauses or resumes the loaded row; another row stops the loaded audio and streams its own.
     */
    private void PlayPause(final AudioViewHolder holder, AudioReturnModelDatum audio, int index) {
        // A tap on the loaded row only toggles between pause and resume; the rebind swaps the play
        // and pause icon.
        if (index == selected && mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
            else mediaPlayer.start();
            notifyDataSetChanged();
            return;
        }
        // Releases any previous player and stops the loop before this row becomes the selected
        // one.
        StopMediaPlayerOnBack();
        selected = index;
        playingHolder = holder;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audio.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Once prepared, the audio starts and duration is stored. Every row is then rebound so
        // this one gets its seek bar max and end time, and the progress loop begins.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                duration = mp.getDuration();
                notifyDataSetChanged();
                handler.post(progress);
            }
        });
        // prepareAsync streams without blocking the UI thread; the pause icon shows at once while
        // it buffers.
        mediaPlayer.prepareAsync();
        holder.hImageview_PlayPause.setImageResource(R.drawable.ic_pause);
    }

    private String Time(int millis) {
        // Minutes are not wrapped into hours: 125000 ms gives 2 and 5, shown as 02:05, and 3725000
        // ms gives 62:05.
        return String.format(Locale.ENGLISH, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    private void LoadImage(final ImagesViewHolder holder, String url) {
        // The spinner shows until Glide reports either success or failure; returning false leaves
        // Glide's own handling of the result in place.
        holder.hProgressBar.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                holder.hProgressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                holder.hProgressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.hImageview_Album);
    }

    @Override
    public int getItemCount() {
        // Counts shown, so a filter shrinks the list without touching items.
        return shown.size();
    }

    /**
     * Flips the joined state of the event at position, an index of the activity's list.
     */
    public void NotifyJoinLeave(int position) {
        // position must be an index in items, such as the one the listener received, not an
        // adapter position. A value of "1" becomes "0", and any other value, null included,
        // becomes "1".
        EventsReturnModelDatum event = (EventsReturnModelDatum) items.get(position);
        event.setIs_join("1".equals(event.getIs_join()) ? "0" : "1");
        notifyDataSetChanged();
    }

    public void StopMediaPlayerOnBack() {
        // The loop is removed before the player is released. Resetting selected to -1 also clears
        // a pick on a 204 or 208 list. Nothing is rebound here; rows refresh on their next bind.
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        selected = -1;
        duration = 0;
    }

    /**
     * Shows the events whose start date begins with the given yyyy-MM-dd day.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence day) {
                List<Object> found = new ArrayList<>();
                for (Object item : items)
                    if (((EventsReturnModelDatum) item).getStartdate().split(" ")[0].equals(day.toString()))
                        found.add(item);
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence day, FilterResults results) {
                // Back on the UI thread, the subset replaces shown, while items stays whole so
                // reported indices keep pointing into the activity's list.
                shown = (List<?>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
