/*
 * Bundles many unrelated helpers into one class whose role is chosen by the constructor. Each
 * constructor records a kind and fills the three untyped slots primary, secondary and tertiary,
 * and each method casts those slots to the types its role needs, so a method works only on an
 * instance built for that role. The largest role reads a ZIP archive: a kind-10 reader holds a
 * kind-29 instance whose 2-, 4- and 8-byte buffers feed the little-endian helpers, and readZipFile
 * finds the end record, any ZIP64 records and then every central directory entry with its extra
 * fields. Other roles walk an emoji trie over text, hand RPC call events to the call's executor
 * inside a trace scope, post push notifications, send rate-limited telemetry, feed timestamped
 * samples to a media track sink, and act as diff, upload, clipboard and view-binding callbacks.
 */
package app.appset;

import app.events.AnalyticsHost;
import app.events.ApiFailureListener;
import app.events.EventListener;
import app.events.UploadController;

import animimage.GifFrameDrawable;
import animlisten.AnimationEndListener;
import apisettings.ApiSettings;
import appcore.AppInstance;
import argcheck.Arguments;
import asyncwork.DownloadTask;
import audioproc.AudioStage;
import audioproc.SpeedPitchStage;
import audioproc.StreamFormat;
import binding.BoundView;
import bitmappool.BitmapCachePool;
import bitmapres.BitmapResources;
import bitmaptranscode.BitmapTranscoder;
import configsync.ConfigCache;
import configsync.ConfigFetcher;
import configsync.ConfigMetadata;
import configsync.RealtimeStreamClient;
import crashevents.AnalyticsLogger;
import crashevents.EventReceiver;
import diagnostics.InsightList;
import diffing.ItemComparator;
import emoji.EmojiCallback;
import emoji.EmojiInfo;
import emoji.EmojiReplacement;
import emoji.ExclusionMarker;
import emoji.GlyphChecker;
import emoji.MatchState;
import emoji.PaintGlyphChecker;
import emoji.TrieNode;
import enumdata.EnumValues;
import eventlog.BundleLogger;
import extractor.SinkFactory;
import extractor.TrackSink;
import flatmeta.MetadataItem;
import glyphcompat.GlyphCompat;
import imagecache.KeyRegistry;
import imageload.LoadedResource;
import installs.InstallIdProvider;
import jobs.PeriodicJob;
import libinstall.LibraryInstaller;
import loadopts.LoadOptions;
import media.Asserts;
import media.ByteReader;
import media.MediaUtil;
import media.TimestampMapper;
import mediaformat.MimeTypeUtil;
import mediaformat.TrackFormat;
import mediaformat.TrackFormatBuilder;
import nativelib.SystemLoader;
import notifybuild.ImageDownload;
import notifybuild.NotificationFactory;
import notifybuild.NotificationSpec;
import notifycompat.NotificationBuilder;
import notifycompat.PictureStyle;
import pending.PendingTracker;
import pushparams.MessageParams;
import rpc.CallAttributes;
import rpc.CallDeadline;
import rpc.CallHeaders;
import rpc.CallListener;
import rpc.CallStatus;
import rpc.CallType;
import rpc.OptionKey;
import rpc.OptionKeys;
import rpc.StatusCode;
import rpc.SubchannelHandler;
import rpccall.CloseTask;
import rpccall.ListenerTask;
import rpccall.OutgoingCall;
import rpccall.ReadyTask;
import rpccall.StreamListener;
import rpccall.StreamProgress;
import rpcstream.MessageSource;
import sectionreader.SectionReader;
import sectionreader.TrackIds;
import silence.SilenceSkipper;
import statelist.StateAnimatorEntry;
import subchannel.SubchannelArgs;
import targets.TargetEntry;
import telemetry.Checks;
import telemetry.InvocationRecord;
import telemetry.TelemetryBatch;
import telemetry.TelemetryOptions;
import telemetryclient.TelemetryClient;
import tracing.TraceScope;
import transcode.GifTranscoder;
import transcode.Transcoder;
import uploads.UploadCallback;
import work.DispatchRunnable;
import zipcodes.ZipCodes;
import ziperror.ZipFormatException;
import zipmodel.AesExtraRecord;
import zipmodel.CentralDirectory;
import zipmodel.CentralEntryHeader;
import zipmodel.EndOfCentralDirRecord;
import zipmodel.EntryHeader;
import zipmodel.ExtraField;
import zipmodel.Zip64EndRecord;
import zipmodel.Zip64Info;
import zipmodel.Zip64Locator;
import zipmodel.ZipModel;
import zipnames.NameDecoder;
import ziprandom.SplitArchiveFile;
import ziputil.ZipBytes;
import ziputil.ZipConstants;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.internal.ads.OUZhlv61nqAXnFalua7y2Zjt9X;
import com.google.android.gms.internal.ads.kYUR61tPATc4uBZIeZvOvGJqKN7iWxp4Tx;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.dramevio.rich.filemanager.custom.CardView;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implements every callback interface on the one class; an implementation only makes sense on an
 * instance whose slots were filled with the types that method casts them to.
 */
public final class FilterSettings implements AppSetIdClient, EventListener, BoundView, UploadCallback, SectionReader, EventReceiver, AnalyticsLogger, Transcoder, OnCompleteListener, StreamListener {
    public static FilterSettings sharedInstance;
    public static FilterSettings fallbackInstance;
    // Selects the role this instance plays; each constructor sets its own value.
    public final int kind;
    /**
     * Slots whose meaning depends on kind. For example, a kind-29 instance keeps its 2-, 4- and
     * 8-byte scratch buffers here in that order, and a kind-23 call listener keeps its
     * CallListener in primary and its OutgoingCall in tertiary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null; the flag argument is not read.
     */
    public FilterSettings(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Fills the slots for the roles that need no outside objects; any kind not listed falls to the
     * default branch.
     */
    public FilterSettings(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 10 is the ZIP header reader: secondary is a kind-29 raw I/O helper, and
            // tertiary is the 4-byte buffer readEndOfCentralDir uses for the central directory
            // offset.
            case 10:
                this.secondary = new FilterSettings(29);
                this.tertiary = new byte[4];
                return;
            // Kind 13 collects animator state entries in primary; addState attaches the shared end
            // listener in tertiary to every animator it records.
            case 13:
                this.primary = new ArrayList<>();
                this.secondary = null;
                this.tertiary = new AnimationEndListener(3, this);
                return;
            case 21:
                this.primary = new com.google.android.gms.internal.measurement.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2("", 0L, null);
                this.secondary = new com.google.android.gms.internal.measurement.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2("", 0L, null);
                this.tertiary = new ArrayList<>();
                return;
            // Kind 28 points both slots at the same immutable empty list.
            case 28:
                this.secondary = this.primary = Collections.EMPTY_LIST;
                return;
            // Kind 29 scratch buffers. The 2-byte one serves writeUnsignedShort, the 4-byte one
            // serves readSignature and writeIntTo, and the 8-byte one serves readLongLe and
            // writeLongTo. Calls on one instance share these buffers.
            case 29:
                this.primary = new byte[2];
                this.secondary = new byte[4];
                this.tertiary = new byte[8];
                return;
            // Default role: a set in primary, with a SystemLoader and a LibraryInstaller beside
            // it. getNativeLibFile relies on secondary being the loader.
            default: {
                SystemLoader loader = new SystemLoader(1);
                LibraryInstaller installer = new LibraryInstaller(1);
                this.primary = new HashSet<>();
                this.secondary = loader;
                this.tertiary = installer;
                return;
            }
        }
    }

    @Override
    public void attachTo(TimestampMapper timestampMapper, SinkFactory sinkFactory, TrackIds trackIds) {
        // Stores the mapper first because sendMessage reads it from secondary and drops samples
        // until it yields a time. The track id is generated and checked before the sink is
        // requested with it.
        this.secondary = timestampMapper;
        trackIds.generateNewId();
        trackIds.checkInitialized();
        TrackSink trackSink = sinkFactory.track(trackIds.trackId, 5);
        this.tertiary = trackSink;
        // Gives the new sink the format built by the kind-15 constructor, so the sink knows its
        // format before the first sendMessage.
        trackSink.setFormat((TrackFormat) this.primary);
    }

    @Override
    public void messagesAvailable(MessageSource source) {
        // Kind-23 role: tertiary is the call whose executor runs the listener work.
        OutgoingCall call = (OutgoingCall) this.tertiary;
        TraceScope.begin();
        try {
            TraceScope.attach();
            TraceScope.detach();
            // Queues the source as a ListenerTask on the call's executor, so the listener runs
            // there and not on the thread that called in.
            call.callExecutor.execute(new ListenerTask(this, source));
        } catch (Throwable th) {
            try {
                TraceScope.CLOSER.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceScope.CLOSER.getClass();
    }

    @Override
    public void startCall(CallHeaders headers) {
        // Same hand-off as messagesAvailable, but it queues the received headers.
        OutgoingCall call = (OutgoingCall) this.tertiary;
        TraceScope.begin();
        try {
            TraceScope.attach();
            TraceScope.detach();
            call.callExecutor.execute(new ListenerTask(this, headers));
        } catch (Throwable th) {
            try {
                TraceScope.CLOSER.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceScope.CLOSER.getClass();
    }

    /**
     * Reports whether the current font already draws the code units in [start, end) as one glyph.
     * The answer is cached in the low two bits of emojiInfo.flags, so Paint.hasGlyph runs at most
     * once per EmojiInfo.
     */
    public boolean isGlyphRun(CharSequence charSequence, int start, int end, EmojiInfo emojiInfo) {
        // Low bits 0 mean not yet checked; 1 means no glyph and 2 means a glyph. Bit value 4 is
        // kept across the update.
        if ((emojiInfo.flags & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.tertiary;
            MetadataItem item = emojiInfo.metadataItem();
            int fieldOffset = item.fieldOffset(8);
            if (fieldOffset != 0) {
                ((ByteBuffer) item.buffer).getShort(fieldOffset + item.position);
            }
            PaintGlyphChecker paintChecker = (PaintGlyphChecker) checker;
            paintChecker.getClass();
            ThreadLocal builders = PaintGlyphChecker.BUILDER;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) builders.get();
            // The builder is shared per thread and reused, so it must be cleared before the text
            // is copied in.
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            Paint paint = paintChecker.paint;
            String candidate = sb.toString();
            int sdkLevel = GlyphCompat.SDK_LEVEL;
            boolean hasGlyph = paint.hasGlyph(candidate);
            int kept = emojiInfo.flags & 4;
            // Example: flags 4 gives 4 & 3 = 0, so the check runs; if the paint has the glyph,
            // flags becomes 4 | 2 = 6 and the method returns (6 & 3) == 2, which is true.
            emojiInfo.flags = hasGlyph ? kept | 2 : kept | 1;
        }
        return (emojiInfo.flags & 3) == 2;
    }

    /**
     * Builds a SubchannelArgs from the address list, the attributes and the option pairs kept in
     * the three slots.
     */
    public SubchannelArgs newSnapshot() {
        return new SubchannelArgs((List) this.primary, (CallAttributes) this.secondary, (Object[][]) this.tertiary);
    }

    @Override
    public Object getNullResult() {
        return null;
    }

    /**
     * Assembles four bytes little-endian into an int. Example: {1, 2, 3, 4} gives 0x04030201 =
     * 67305985. The result is signed, so a top byte of 0x80 or more gives a negative value.
     */
    public static int readIntLe(byte[] buffer, int offset) {
        int low = buffer[offset] & 255 | (buffer[offset + 1] & 255) << 8;
        int third = buffer[offset + 2] & 255;
        return ((buffer[offset + 3] & 255) << 8 | third) << 16 | low;
    }

    /**
     * Rejects an empty list, then stores an unmodifiable view of a fresh copy, so later changes to
     * the caller's list do not reach this object.
     */
    public void setAddresses(List addresses) {
        Arguments.check("addrs is empty", !addresses.isEmpty());
        this.primary = DesugarCollections.unmodifiableList(new ArrayList<>(addresses));
    }

    /**
     * Diff callback. Old items come from primary and new items from secondary. A null new list
     * makes every new item null, and the ItemComparator in tertiary decides.
     */
    public boolean areItemsSame(int oldPosition, int newPosition) {
        Object oldItem = ((List) this.primary).get(oldPosition);
        List list = (List) this.secondary;
        Object newItem = list != null ? list.get(newPosition) : null;
        return ((ItemComparator) this.tertiary).isSameItem(oldItem, newItem);
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        CountDownLatch countDownLatch = (CountDownLatch) this.tertiary;
        // Only counts down while logEvent has a latch installed, and only for the "_ae" event
        // name; any other event, or no waiting logEvent, is ignored.
        if (countDownLatch == null || !"_ae".equals(str)) {
            return;
        }
        countDownLatch.countDown();
    }

    /**
     * Returns null when the comparator finds the contents equal; otherwise it returns the new item
     * itself as the change payload.
     */
    public Object getMappedValue(int oldPosition, int newPosition) {
        List list = (List) this.primary;
        Object oldItem = list.get(oldPosition);
        List newList = (List) this.secondary;
        Object newItem = newList != null ? newList.get(newPosition) : null;
        ItemComparator comparator = (ItemComparator) this.tertiary;
        if (comparator.isSameContent(oldItem, newItem)) {
            return null;
        }
        return newItem;
    }

    /**
     * Walks the trie from the metadata source in secondary, one code point at a time, and calls
     * the callback for each complete emoji sequence found in [start, end). It stops after
     * maxEmojiCount hits or once the callback returns false. Unless replaceAll is set, sequences
     * the font already draws are skipped. It returns whatever the callback accumulated.
     */
    public Object iterateGraphemes(CharSequence charSequence, int start, int end, int maxEmojiCount, boolean replaceAll, EmojiCallback callback) {
        MatchState matcher = new MatchState((TrieNode) ((kYUR61tPATc4uBZIeZvOvGJqKN7iWxp4Tx) this.secondary).DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW);
        int codePoint = Character.codePointAt(charSequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            int matchStart = start;
            // The inner loop runs while text remains, the hit limit is not reached and the
            // callback has not asked to stop. matchStart marks where the current attempt began.
            while (start < end && emojiCount < maxEmojiCount && keepGoing) {
                SparseArray children = matcher.currentNode.children;
                TrieNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (TrieNode) children.get(codePoint);
                }
                int action;
                // Outside a match, a code point with a trie child starts a match (action 2) and
                // one without resets (action 1). Inside a match, a child extends the match.
                if (matcher.state != 2) {
                    if (next == null) {
                        matcher.reset();
                        action = 1;
                    } else {
                        matcher.state = 2;
                        matcher.currentNode = next;
                        matcher.matchLength = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    matcher.currentNode = next;
                    matcher.matchLength++;
                    action = 2;
                } else if (codePoint == 65038) {
                    matcher.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    TrieNode current = matcher.currentNode;
                    if (current.data != null) {
                        // A one-code-point match is flushed only when matcher.hasEmojiStyle() is
                        // true; longer matches are flushed whenever their node holds data.
                        if (matcher.matchLength == 1) {
                            if (!matcher.hasEmojiStyle()) {
                                matcher.reset();
                                action = 1;
                            } else {
                                matcher.flushNode = matcher.currentNode;
                                matcher.reset();
                                action = 3;
                            }
                        } else {
                            matcher.flushNode = current;
                            matcher.reset();
                            action = 3;
                        }
                    } else {
                        matcher.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                matcher.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Action 3: start still points at the code point that ended the match.
                        // Restarting the outer loop makes that code point the first of the next
                        // attempt, because the matcher has already been reset.
                        if (!replaceAll && isGlyphRun(charSequence, matchStart, start, matcher.flushNode.data)) {
                            continue outer;
                        }
                        keepGoing = callback.handleEmoji(charSequence, matchStart, start, matcher.flushNode.data);
                        emojiCount++;
                        continue outer;
                    }
                    // Action 2 advances by one code point, stepping over a surrogate pair as two
                    // chars, and reads the next code point only if text remains.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // Action 1 restarts one code point after matchStart, not after start. Example: a
                // failed attempt that began at index 4 on a two-char code point resumes at index
                // 6.
                start = Character.charCount(Character.codePointAt(charSequence, matchStart)) + matchStart;
                if (start < end) {
                    codePoint = Character.codePointAt(charSequence, start);
                }
                continue outer;
            }
            // A match still open when the loop stops is flushed under the same rules as action 3,
            // as long as the limit and the callback's stop request allow it.
            if (matcher.state == 2
                    && matcher.currentNode.data != null
                    && (matcher.matchLength > 1 || matcher.hasEmojiStyle())
                    && emojiCount < maxEmojiCount && keepGoing
                    && (replaceAll || !isGlyphRun(charSequence, matchStart, start, matcher.currentNode.data))) {
                callback.handleEmoji(charSequence, matchStart, start, matcher.currentNode.data);
            }
            return callback.getResult();
        }
    }

    /**
     * Sends one telemetry record with the status and latency only if none has been sent yet (-1)
     * or more than 1,800,000 ms (30 minutes) have passed since the time in tertiary. This method
     * does not update that time itself; it hands elapsedRealtime to the failure listener.
     */
    public synchronized void onSessionEvent(int statusCode, int latency, long startTime, long endTime) {
        ((AnalyticsHost) this.primary).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (((AtomicLong) this.tertiary).get() == -1 || elapsedRealtime - ((AtomicLong) this.tertiary).get() > 1800000) {
            ((TelemetryClient) this.secondary).log(new TelemetryBatch(0, Arrays.asList(new InvocationRecord[]{new InvocationRecord(36301, statusCode, 0, startTime, endTime, null, null, 0, latency)}))).addOnFailureListener(new ApiFailureListener(this, elapsedRealtime, 0));
        }
    }

    /**
     * Looks for the first extra field with header id 1 and reads 8-byte values from it, in order,
     * only for the values whose 32-bit form is saturated. Values not read stay -1, which
     * readZipFile treats as no override.
     */
    public static Zip64Info findZip64Extra(List list, FilterSettings rawIo, long uncompressedSize, long compressedSize, long localHeaderOffset, int diskNumberStart) {
        for (ExtraField field : (List<ExtraField>) list) {
            if (field == null || 1L != field.headerId) {
                continue;
            }
            Zip64Info info = new Zip64Info(7);
            info.compressedSize = -1L;
            info.uncompressedSize = -1L;
            info.localHeaderOffset = -1L;
            info.diskNumberStart = -1;
            byte[] data = field.data;
            int dataSize = field.dataSize;
            if (dataSize > 0) {
                int offset = 0;
                // 4294967295 is 2^32 - 1, all ones in 32 bits. Example: if the uncompressed size
                // and the local header offset are saturated but the compressed size is not, the
                // uncompressed size comes from bytes 0-7 and the offset from bytes 8-15.
                if (dataSize > 0 && uncompressedSize == 4294967295L) {
                    info.uncompressedSize = rawIo.readLongLe(data, 0);
                    offset = 8;
                }
                if (offset < field.dataSize && compressedSize == 4294967295L) {
                    info.compressedSize = rawIo.readLongLe(data, offset);
                    offset += 8;
                }
                if (offset < field.dataSize && localHeaderOffset == 4294967295L) {
                    info.localHeaderOffset = rawIo.readLongLe(data, offset);
                    offset += 8;
                }
                // The disk number uses the 16-bit saturation value 65535 and is read as 4 bytes.
                if (offset < field.dataSize && diskNumberStart == 65535) {
                    info.diskNumberStart = readIntLe(data, offset);
                }
                return info;
            }
            // A header-id-1 field with no data ends the search, so the method returns null even if
            // a later field matches.
            break;
        }
        return null;
    }

    /**
     * Reads the AES extra record from the first extra field with header id 39169 and marks the
     * header with encryption method 4. Headers without extra fields, or without that id, are left
     * unchanged.
     */
    public static void parseAesExtra(EntryHeader header, FilterSettings rawIo) throws ZipFormatException {
        List records = header.extraFields;
        if (records == null || records.size() <= 0) {
            return;
        }
        AesExtraRecord aesRecord = null;
        List list = header.extraFields;
        if (list != null) {
            search:
            for (ExtraField field : (List<ExtraField>) list) {
                if (field == null || field.headerId != 39169L) {
                    continue;
                }
                byte[] data = field.data;
                // The record must be exactly 7 bytes: a version code at 0-1, a two-byte vendor id
                // at 2-3, a key strength code at 4 and a compression method at 5-6.
                if (data == null || data.length != 7) {
                    throw new ZipFormatException("corrupt AES extra data records");
                }
                aesRecord = new AesExtraRecord();
                aesRecord.signature = 12;
                aesRecord.dataSize = field.dataSize;
                int keyStrength = 0;
                int versionCode = readShortLe(data, 0);
                // The version code is matched against ZipCodes.aesVersionCode for each candidate
                // from EnumValues.valuesOf(2); no match throws "Unsupported Aes version".
                for (int version : EnumValues.valuesOf(2)) {
                    if (ZipCodes.aesVersionCode(version) == versionCode) {
                        aesRecord.aesVersion = version;
                        byte[] vendorBytes = new byte[2];
                        System.arraycopy(data, 2, vendorBytes, 0, 2);
                        aesRecord.vendorId = new String(vendorBytes);
                        int strengthCode = data[4] & 255;
                        // An unknown strength code is not an error: keyStrength stays 0.
                        for (int strength : EnumValues.valuesOf(3)) {
                            if (ZipCodes.keyStrengthCode(strength) == strengthCode) {
                                keyStrength = strength;
                                break;
                            }
                        }
                        aesRecord.keyStrength = keyStrength;
                        aesRecord.compressionMethod = ZipCodes.compressionMethodOf(readShortLe(data, 5));
                        break search;
                    }
                }
                throw new ZipFormatException("Unsupported Aes version");
            }
        }
        if (aesRecord != null) {
            header.aesRecord = aesRecord;
            header.encryptionMethod = 4;
        }
    }

    /**
     * Opens the private (mode 0) preferences file "app_set_id_storage", which holds the app set ID
     * data.
     */
    public static final SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void logFormat(String str, Object... objArr) {
        String.format(Locale.US, str, objArr);
    }

    @Override
    public void startRequest() {
        // Readiness is posted only for call types other than UNARY and SERVER_STREAMING; those two
        // return without queuing anything.
        OutgoingCall call = (OutgoingCall) this.tertiary;
        CallType callType = (CallType) call.method.type;
        callType.getClass();
        if (callType == CallType.UNARY || callType == CallType.SERVER_STREAMING) {
            return;
        }
        TraceScope.begin();
        try {
            TraceScope.attach();
            TraceScope.detach();
            // Queues a ReadyTask on the call's executor, with the same trace-scope handling as
            // messagesAvailable.
            call.callExecutor.execute(new ReadyTask(this));
        } catch (Throwable th) {
            try {
                TraceScope.CLOSER.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceScope.CLOSER.getClass();
    }

    /**
     * Deletes a whole EmojiReplacement span when a plain delete key touches it, so a multi-char
     * emoji is removed as a unit. It returns true only when it deleted something; any modifier
     * key, a missing selection or a ranged selection gives false.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forward) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1) {
                if (selectionStart != selectionEnd) {
                    return false;
                }
                EmojiReplacement[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiReplacement.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiReplacement span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Forward delete needs the caret at the span start, backward delete needs
                        // it at the span end, and a caret inside the span matches either way.
                        // Example: with a span over 5..7 and the caret at 7, backspace deletes
                        // 5..7.
                        if ((forward && spanStart == selectionStart) || ((!forward && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Two bytes little-endian as an unsigned value from 0 to 65535. Example: {0x34, 0x12} gives
     * 0x1234 = 4660.
     */
    public static int readShortLe(byte[] buffer, int offset) {
        return (buffer[offset + 1] & 255) << 8 | (buffer[offset] & 255);
    }

    @Override
    public void onEmpty() {
    }

    /**
     * Handles a push payload in the role holding the service, the parameters and an executor. A
     * payload marked "gcm.n.noui" returns true without posting anything. The method returns false
     * only when the process is in the foreground and the device is not locked; otherwise it posts
     * the notification and returns true.
     */
    public boolean shouldShowNotification() {
        ImageDownload download;
        NotificationSpec spec;
        if (((MessageParams) this.secondary).getBoolean("gcm.n.noui")) {
            return true;
        }
        FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.primary;
        // The process check is skipped while the keyguard restricts input, so a locked device
        // always gets a notification.
        if (!((KeyguardManager) firebaseMessagingService.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) firebaseMessagingService.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ActivityManager.RunningAppProcessInfo next = it.next();
                    if (next.pid == myPid) {
                        // Importance 100 is the foreground value of RunningAppProcessInfo.
                        if (next.importance == 100) {
                            return false;
                        }
                    }
                }
            }
        }
        // A missing or malformed image URL means the notification is posted without a picture.
        String imageUrl = ((MessageParams) this.secondary).getString("gcm.n.image");
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                download = new ImageDownload(new URL(imageUrl));
            } catch (MalformedURLException e) {
                download = null;
            }
        } else {
            download = null;
        }
        // The download starts on the executor before the notification is built, so fetching and
        // building overlap.
        if (download != null) {
            ExecutorService executor = (ExecutorService) this.tertiary;
            TaskCompletionSource source = new TaskCompletionSource<>();
            download.future = executor.submit(new DownloadTask(download, 6, source));
            download.task = source.getTask();
        }
        spec = NotificationFactory.create((FirebaseMessagingService) this.primary, (MessageParams) this.secondary);
        NotificationBuilder builder = (NotificationBuilder) spec.builder;
        if (download != null) {
            try {
                Task imageTask = download.task;
                Checks.notNull(imageTask);
                // Waits at most 5 seconds. On success the bitmap becomes both the large icon and
                // the expanded picture, with the style's large icon cleared.
                Bitmap bitmap = (Bitmap) Tasks.await(imageTask, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                PictureStyle style = new PictureStyle(6);
                IconCompat icon;
                if (bitmap == null) {
                    icon = null;
                } else {
                    icon = new IconCompat(1);
                    icon.mObj1 = bitmap;
                }
                style.picture = icon;
                style.largeIcon = null;
                style.largeIconSet = true;
                builder.setStyle(style);
            } catch (ExecutionException e2) {
                Objects.toString(e2.getCause());
            } catch (InterruptedException e) {
                download.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                download.close();
            }
        }
        // Posts with the payload's tag and id 0, so a later message with the same tag replaces
        // this notification.
        Log.isLoggable("FirebaseMessaging", 3);
        ((NotificationManager) ((FirebaseMessagingService) this.primary).getSystemService("notification")).notify((String) spec.tag, 0, ((NotificationBuilder) spec.builder).build());
        return true;
    }

    /**
     * Delivers the close on the current thread inside a trace scope; deliverClose then queues it
     * on the call executor.
     */
    @Override
    public void runCall(CallStatus status, StreamProgress progress, CallHeaders headers) {
        TraceScope.begin();
        try {
            TraceScope.attach();
            deliverClose(status, headers);
        } catch (Throwable th) {
            try {
                TraceScope.CLOSER.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceScope.CLOSER.getClass();
    }

    /**
     * Stores the handler in the option pairs under HANDLER_KEY, replacing an existing pair in
     * place or appending a new one.
     */
    public void registerHandler(SubchannelHandler handler) {
        int index = 0;
        OptionKey key;
        while (true) {
            Object[][] options = (Object[][]) this.tertiary;
            int length = options.length;
            key = OptionKeys.HANDLER_KEY;
            if (index >= length) {
                index = -1;
                break;
            }
            if (key.equals(options[index][0])) {
                break;
            }
            index++;
        }
        // Not found: the array grows by one row and the handler goes last. Example: two pairs
        // without a handler become three, with the handler at index 2.
        if (index == -1) {
            Class<Object> elementType = Object.class;
            int newLength = ((Object[][]) this.tertiary).length + 1;
            int[] dimensions = new int[2];
            dimensions[1] = 2;
            dimensions[0] = newLength;
            Object[][] grown = (Object[][]) Array.newInstance(elementType, dimensions);
            Object[][] old = (Object[][]) this.tertiary;
            System.arraycopy(old, 0, grown, 0, old.length);
            this.tertiary = grown;
            index = grown.length - 1;
        }
        ((Object[][]) this.tertiary)[index] = new Object[]{key, handler};
    }

    /**
     * Finds and parses the end record. It first tries the last 22 bytes, the record's fixed size
     * (4 + 2 + 2 + 2 + 2 + 4 + 4 + 2 as read below), then scans backwards for the signature past a
     * trailing comment.
     */
    public EndOfCentralDirRecord readEndOfCentralDir(RandomAccessFile randomAccessFile, FilterSettings rawIo, OUZhlv61nqAXnFalua7y2Zjt9X extra) throws IOException {
        byte[] longBuffer = (byte[]) this.tertiary;
        byte[] intBuffer = (byte[]) ((FilterSettings) this.secondary).secondary;
        long length = randomAccessFile.length();
        // Rejects any file shorter than one end record.
        if (length < 22L) {
            throw new ZipFormatException("Zip file size less than size of zip headers. Probably not a zip file.");
        }
        long recordPosition = length - 22L;
        seekFile(randomAccessFile, recordPosition);
        randomAccessFile.readFully(intBuffer);
        boolean splitArchive = false;
        // Scans backwards one byte at a time, over at most 65536 positions or the file length.
        // Example: a 100-byte file with a 10-byte comment fails at 78 and finds the record at 68.
        if (readIntLe(intBuffer, 0) != 101010256L) {
            recordPosition = randomAccessFile.length() - 22L;
            long fileLength = randomAccessFile.length();
            long remaining = 65536L;
            if (fileLength < 65536L) {
                remaining = randomAccessFile.length();
            }
            while (true) {
                if (remaining <= 0L || recordPosition <= 0L) {
                    throw new ZipFormatException("Zip headers not found. Probably not a zip file");
                }
                recordPosition -= 1L;
                seekFile(randomAccessFile, recordPosition);
                randomAccessFile.readFully(intBuffer);
                if (readIntLe(intBuffer, 0) == 101010256L) {
                    break;
                }
                remaining -= 1L;
            }
        }
        // Skips the 4-byte signature just matched.
        seekFile(randomAccessFile, 4L + recordPosition);
        EndOfCentralDirRecord record = new EndOfCentralDirRecord();
        record.signature = 4;
        byte[] shortBuffer = (byte[]) rawIo.primary;
        randomAccessFile.readFully(shortBuffer);
        record.diskNumber = readShortLe(shortBuffer, 0);
        randomAccessFile.readFully(shortBuffer);
        record.centralDirStartDisk = readShortLe(shortBuffer, 0);
        randomAccessFile.readFully(shortBuffer);
        record.entriesOnDisk = readShortLe(shortBuffer, 0);
        randomAccessFile.readFully(shortBuffer);
        record.totalEntries = readShortLe(shortBuffer, 0);
        // The central directory size is read only to move past it; it is not stored.
        byte[] sizeBuffer = (byte[]) rawIo.secondary;
        randomAccessFile.readFully(sizeBuffer);
        readIntLe(sizeBuffer, 0);
        record.recordOffset = recordPosition;
        // tertiary is this reader's 4-byte buffer, and readLongLe zero-fills the rest, so the
        // 32-bit offset becomes an unsigned long.
        randomAccessFile.readFully(longBuffer);
        record.centralDirOffset = rawIo.readLongLe(longBuffer, 0);
        randomAccessFile.readFully(shortBuffer);
        int commentLength = readShortLe(shortBuffer, 0);
        String comment = null;
        if (commentLength > 0) {
            try {
                byte[] commentBytes = new byte[commentLength];
                randomAccessFile.readFully(commentBytes);
                comment = NameDecoder.decode(commentBytes, false, ZipConstants.DEFAULT_CHARSET);
            } catch (IOException e) {
            }
        }
        if (comment != null) {
            record.comment = comment;
        }
        ((ZipModel) this.primary).splitArchive = record.diskNumber > 0 ? true : splitArchive;
        return record;
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) this.secondary;
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) this.primary;
    }

    @Override
    public Uri getDataUri() {
        return (Uri) this.tertiary;
    }

    /**
     * The file is in the app's private "lib" directory under the platform's library name, for
     * example "libpl_droidsonroids_gif.so" on Android.
     */
    public File getNativeLibFile(Context context) {
        ((SystemLoader) this.secondary).getClass();
        return new File(context.getDir("lib", 0), System.mapLibraryName("pl_droidsonroids_gif"));
    }

    /**
     * Every binding kind returns the root layout from primary.
     */
    @Override
    public View getRoot() {
        switch (this.kind) {
            case 5:
                return (ConstraintLayout) this.primary;
            case 6:
                return (ConstraintLayout) this.primary;
            default:
                return (ConstraintLayout) this.primary;
        }
    }

    @Override
    public void onNetworkResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        ((UploadController) this.tertiary).handleUploadResult(true, status, error, body, (String) this.primary, (ArrayList) this.secondary);
    }

    /**
     * Logs a bundle and then waits up to 500 ms for onEvent to see "_ae". The lock on secondary
     * keeps one logEvent at a time, so the latch in tertiary belongs to a single call.
     */
    @Override
    public void logEvent(Bundle bundle) {
        synchronized (this.secondary) {
            Objects.toString(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            // The latch is installed before logging so an "_ae" event delivered during the call is
            // not missed.
            this.tertiary = new CountDownLatch(1);
            ((BundleLogger) this.primary).logEvent(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            try {
                if (((CountDownLatch) this.tertiary).await(500, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                }
            } catch (InterruptedException e) {
            }
            // Clearing the latch makes onEvent ignore events that arrive after the wait.
            this.tertiary = null;
        }
    }

    /**
     * Kind 21 copies deeply: the constructor clones primary into a new instance, then each entry
     * of tertiary is cloned into the copy's list.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 21:
                FilterSettings copy = new FilterSettings(((com.google.android.gms.internal.measurement.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2) this.primary).clone());
                Iterator it = ((ArrayList) this.tertiary).iterator();
                while (it.hasNext()) {
                    Object entryCopy = ((com.google.android.gms.internal.measurement.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2) it.next()).clone();
                    ((ArrayList) copy.tertiary).add((com.google.android.gms.internal.measurement.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2) entryCopy);
                }
                return copy;
            default:
                return super.clone();
        }
    }

    /**
     * Returns at once; the DispatchRunnable on the single-thread executor in tertiary completes
     * the task later.
     */
    @Override
    public Task getAppSetIdInfo() {
        TaskCompletionSource source = new TaskCompletionSource<>();
        ((ExecutorService) this.tertiary).execute(new DispatchRunnable(this, source, 18, false));
        return source.getTask();
    }

    /**
     * Writes all eight bytes of value, lowest first, through the shared 8-byte buffer.
     */
    public void writeLongTo(OutputStream outputStream, long value) throws IOException {
        byte[] buffer = (byte[]) this.tertiary;
        writeLongLe(buffer, value);
        outputStream.write(buffer);
    }

    /**
     * Example: 0x01020304 gives {4, 3, 2, 1}.
     */
    public static void writeIntLe(byte[] buffer, int value) {
        buffer[3] = (byte) (value >>> 24);
        buffer[2] = (byte) (value >>> 16);
        buffer[1] = (byte) (value >>> 8);
        buffer[0] = (byte) (value & 255);
    }

    /**
     * Reads exactly four bytes and returns them as a little-endian signature; a short stream
     * throws ZipFormatException.
     */
    public int readSignature(PushbackInputStream pushbackInputStream) throws IOException {
        byte[] buffer = (byte[]) this.secondary;
        readFullyOrFail(pushbackInputStream, buffer, 4);
        return readIntLe(buffer, 0);
    }

    public static void readFullyOrFail(InputStream inputStream, byte[] buffer, int length) throws IOException {
        if (ZipBytes.readFully(inputStream, buffer, 0, length) != length) {
            throw new ZipFormatException("Could not fill buffer");
        }
    }

    /**
     * For a split archive the seek goes to its active part file instead of the wrapper, so
     * positions are relative to that part.
     */
    public static void seekFile(RandomAccessFile randomAccessFile, long position) throws IOException {
        if (randomAccessFile instanceof SplitArchiveFile) {
            ((SplitArchiveFile) randomAccessFile).activeFile.seek(position);
            return;
        }
        randomAccessFile.seek(position);
    }

    /**
     * Registers the entry in primary under the key in secondary, creating the key's set on first
     * use. It does nothing when the entry is null or the key empty, and it holds the map's lock
     * across the check and the insert.
     */
    public void addTokenToSet() {
        if ((TargetEntry) this.primary != null && !TextUtils.isEmpty((String) this.secondary)) {
            synchronized (((KeyRegistry) this.tertiary).entries) {
                Set entrySet;
                if (((KeyRegistry) this.tertiary).entries.containsKey((String) this.secondary)) {
                    entrySet = (Set) ((KeyRegistry) this.tertiary).entries.get((String) this.secondary);
                } else {
                    entrySet = new HashSet<>();
                    ((KeyRegistry) this.tertiary).entries.put((String) this.secondary, entrySet);
                }
                if (!entrySet.contains((TargetEntry) this.primary)) {
                    entrySet.add((TargetEntry) this.primary);
                }
            }
        }
    }

    /**
     * Writes a 4-byte little-endian int through the shared 4-byte buffer.
     */
    public void writeIntTo(OutputStream outputStream, int value) throws IOException {
        byte[] buffer = (byte[]) this.secondary;
        writeIntLe(buffer, value);
        outputStream.write(buffer);
    }

    /**
     * Records the current wall-clock time as the app set ID's last use.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences prefs = getPrefs(context);
        long currentTimeMillis = System.currentTimeMillis();
        // commit() writes at once and reports failure, which becomes an AppSetIdException.
        if (!prefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            if (packageName.length() != 0) {
                "Failed to store app set ID last used time for App ".concat(packageName);
            }
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Reads up to eight bytes at offset as an unsigned little-endian long, using the 8-byte
     * scratch buffer in tertiary, so it needs a kind-29 instance.
     */
    public long readLongLe(byte[] source, int offset) {
        byte[] buffer = (byte[]) this.tertiary;
        // When fewer than eight bytes remain, the buffer is zeroed first so stale upper bytes from
        // an earlier read do not leak in. Example: the 4-byte source {FF, FF, FF, FF} gives
        // 4294967295, not -1.
        if (source.length - offset < 8) {
            Arrays.fill(buffer, (byte) 0);
        }
        System.arraycopy(source, offset, buffer, 0, Math.min(source.length - offset, 8));
        return (((((((long) (buffer[7] & 255) << 8 | buffer[6] & 255) << 8 | buffer[5] & 255) << 8 | buffer[4] & 255) << 8
                | buffer[3] & 255) << 8 | buffer[2] & 255) << 8 | buffer[1] & 255) << 8 | buffer[0] & 255;
    }

    /**
     * A bitmap drawable is wrapped from the pool in primary and transcoded by secondary; a GIF
     * frame drawable goes to the GIF transcoder. Any other drawable gives null.
     */
    @Override
    public LoadedResource transformDrawable(LoadedResource resource, LoadOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return ((BitmapTranscoder) this.secondary).transformDrawable(BitmapResources.obtain(bitmapDrawable.getBitmap(), (BitmapCachePool) this.primary), options);
        }
        if (drawable instanceof GifFrameDrawable) {
            return ((GifTranscoder) this.tertiary).transformDrawable(resource, options);
        }
        return null;
    }

    /**
     * Writes the whole payload as one sample. The method returns without writing while the mapper
     * has no time or no offset yet; -9223372036854775807 (Long.MIN_VALUE + 1) marks an unset
     * value.
     */
    @Override
    public void sendMessage(ByteReader data) {
        Asserts.checkNotNull((TimestampMapper) this.secondary);
        int apiLevel = MediaUtil.API_LEVEL;
        TimestampMapper timestampMapper = (TimestampMapper) this.secondary;
        long sampleTimeUs;
        synchronized (timestampMapper) {
            long lastRawTimestampUs = timestampMapper.lastRawTimestampUs;
            // Uses the last raw timestamp plus the mapper's offset, or the first sample time when
            // nothing has been mapped yet; it reads both under the mapper's lock.
            sampleTimeUs = lastRawTimestampUs != -9223372036854775807L ? lastRawTimestampUs + timestampMapper.offsetUs : timestampMapper.firstSampleTimeUs();
        }
        long offsetUs = ((TimestampMapper) this.secondary).currentOffsetUs();
        if (sampleTimeUs == -9223372036854775807L || offsetUs == -9223372036854775807L) {
            return;
        }
        TrackFormat format = (TrackFormat) this.primary;
        // A changed offset rebuilds the format and sends it to the sink before the sample, so the
        // sample is tagged with the current offset.
        if (offsetUs != format.offsetUs) {
            TrackFormatBuilder builder = format.toBuilder();
            builder.offsetUs = offsetUs;
            TrackFormat updatedFormat = new TrackFormat(builder);
            this.primary = updatedFormat;
            ((TrackSink) this.tertiary).setFormat(updatedFormat);
        }
        int sampleSize = data.remaining();
        ((TrackSink) this.tertiary).appendData(sampleSize, data);
        ((TrackSink) this.tertiary).commitSample(sampleTimeUs, 1, sampleSize, 0, null);
    }

    /**
     * When the tracked task completes, removes its key from the pending map and cancels its
     * scheduled timeout; false means a running timeout task is not interrupted.
     */
    @Override
    public void onComplete(Task task) {
        PendingTracker tracker = (PendingTracker) this.primary;
        String str = (String) this.secondary;
        ScheduledFuture scheduledFuture = (ScheduledFuture) this.tertiary;
        synchronized (tracker.pendingRequests) {
            tracker.pendingRequests.remove(str);
        }
        scheduledFuture.cancel(false);
    }

    /**
     * Builds a ZipModel from the end record, the optional ZIP64 locator and record, and every
     * central directory entry. Parsing errors surface as ZipFormatException or IOException through
     * sneakyThrow, although the method declares none.
     */
    public ZipModel readZipFile(RandomAccessFile randomAccessFile, OUZhlv61nqAXnFalua7y2Zjt9X extra) {
        try {
            FilterSettings rawIo = (FilterSettings) this.secondary;
            byte[] shortBuffer = (byte[]) rawIo.primary;
            byte[] longBuffer = (byte[]) rawIo.tertiary;
            byte[] intBuffer = (byte[]) rawIo.secondary;
            // An empty file gives an empty model instead of an error.
            if (randomAccessFile.length() == 0L) {
                return new ZipModel();
            }
            if (randomAccessFile.length() < 22L) {
                throw new ZipFormatException("Zip file size less than minimum expected zip file size. Probably not a zip file or a corrupted zip file");
            }
            ZipModel model = new ZipModel();
            // The model must be in primary before readEndOfCentralDir runs, because that method
            // writes splitArchive into it.
            this.primary = model;
            try {
                model.endOfCentralDir = readEndOfCentralDir(randomAccessFile, rawIo, extra);
            } catch (ZipFormatException e) {
                throw e;
            } catch (IOException e2) {
                e2.printStackTrace();
                throw new ZipFormatException("Zip headers not found. Probably not a zip file or a corrupted zip file", e2);
            }
            ZipModel parsedModel = (ZipModel) this.primary;
            EndOfCentralDirRecord endRecord = parsedModel.endOfCentralDir;
            // With zero entries the model is returned without a central directory.
            if (endRecord.totalEntries == 0) {
                return parsedModel;
            }
            long recordOffset = endRecord.recordOffset;
            Zip64Locator locator = new Zip64Locator(7);
            // The ZIP64 locator is 20 bytes (4 + 4 + 8 + 4 as read below) just before the end
            // record; its signature alone decides the zip64Format flag.
            seekFile(randomAccessFile, recordOffset - 20L);
            randomAccessFile.readFully(intBuffer);
            if (readIntLe(intBuffer, 0) == 117853008L) {
                ((ZipModel) this.primary).zip64Format = true;
                locator.signature = 9;
                randomAccessFile.readFully(intBuffer);
                locator.zip64RecordDisk = readIntLe(intBuffer, 0);
                randomAccessFile.readFully(longBuffer);
                locator.zip64RecordOffset = rawIo.readLongLe(longBuffer, 0);
                randomAccessFile.readFully(intBuffer);
                locator.totalDisks = readIntLe(intBuffer, 0);
            } else {
                ((ZipModel) this.primary).zip64Format = false;
                locator = null;
            }
            parsedModel.zip64Locator = locator;
            ZipModel zip64Model = (ZipModel) this.primary;
            if (zip64Model.zip64Format) {
                Zip64Locator zip64Locator = zip64Model.zip64Locator;
                if (zip64Locator == null) {
                    throw new ZipFormatException("invalid zip64 end of central directory locator");
                }
                long zip64RecordOffset = zip64Locator.zip64RecordOffset;
                if (zip64RecordOffset < 0L) {
                    throw new ZipFormatException("invalid offset for start of end of central directory record");
                }
                randomAccessFile.seek(zip64RecordOffset);
                Zip64EndRecord zip64Record = new Zip64EndRecord();
                randomAccessFile.readFully(intBuffer);
                if (readIntLe(intBuffer, 0) != 101075792L) {
                    throw new ZipFormatException("invalid signature for zip64 end of central directory record");
                }
                zip64Record.signature = 10;
                randomAccessFile.readFully(longBuffer);
                zip64Record.recordSize = rawIo.readLongLe(longBuffer, 0);
                randomAccessFile.readFully(shortBuffer);
                zip64Record.versionMadeBy = readShortLe(shortBuffer, 0);
                randomAccessFile.readFully(shortBuffer);
                zip64Record.versionNeeded = readShortLe(shortBuffer, 0);
                randomAccessFile.readFully(intBuffer);
                zip64Record.diskNumber = readIntLe(intBuffer, 0);
                randomAccessFile.readFully(intBuffer);
                zip64Record.centralDirStartDisk = readIntLe(intBuffer, 0);
                randomAccessFile.readFully(longBuffer);
                zip64Record.entriesOnDisk = rawIo.readLongLe(longBuffer, 0);
                randomAccessFile.readFully(longBuffer);
                zip64Record.totalEntries = rawIo.readLongLe(longBuffer, 0);
                randomAccessFile.readFully(longBuffer);
                zip64Record.centralDirSize = rawIo.readLongLe(longBuffer, 0);
                randomAccessFile.readFully(longBuffer);
                zip64Record.centralDirOffset = rawIo.readLongLe(longBuffer, 0);
                // 44 bytes of fixed fields follow the size field (2 + 2 + 4 + 4 + 8 + 8 + 8 + 8).
                // Any extra bytes are skipped, but only if they fit in the file.
                long extensibleDataSize = zip64Record.recordSize - 44L;
                if (extensibleDataSize > 0L) {
                    long dataStart = randomAccessFile.getFilePointer();
                    if (extensibleDataSize > randomAccessFile.length() - dataStart) {
                        throw new ZipFormatException("invalid size for zip64 end of central directory record");
                    }
                    randomAccessFile.seek(dataStart + extensibleDataSize);
                }
                zip64Model.zip64EndOfCentralDir = zip64Record;
                ZipModel splitModel = (ZipModel) this.primary;
                Zip64EndRecord storedRecord = splitModel.zip64EndOfCentralDir;
                // For ZIP64 archives, split status is recomputed from the ZIP64 disk number,
                // replacing the value the end record set.
                if (storedRecord != null && storedRecord.diskNumber > 0) {
                    splitModel.splitArchive = true;
                } else {
                    splitModel.splitArchive = false;
                }
            }
            ZipModel targetModel = (ZipModel) this.primary;
            CentralDirectory centralDirectory = new CentralDirectory(0);
            ArrayList headers = new ArrayList<>();
            ZipModel sourceModel = (ZipModel) this.primary;
            boolean zip64 = sourceModel.zip64Format;
            // The offset and entry count come from the ZIP64 record when one was found, otherwise
            // from the 32-bit end record.
            long centralDirOffset = zip64 ? sourceModel.zip64EndOfCentralDir.centralDirOffset
                    : sourceModel.endOfCentralDir.centralDirOffset;
            long entryCount = zip64 ? sourceModel.zip64EndOfCentralDir.totalEntries
                    : sourceModel.endOfCentralDir.totalEntries;
            randomAccessFile.seek(centralDirOffset);
            byte[] internalAttributes = new byte[2];
            byte[] wordBuffer = new byte[4];
            for (int i = 0; i < entryCount; i++) {
                CentralEntryHeader entry = new CentralEntryHeader();
                randomAccessFile.readFully(intBuffer);
                if (readIntLe(intBuffer, 0) != 33639248L) {
                    throw new ZipFormatException("Expected central directory entry not found (#" + (i + 1) + ")");
                }
                entry.signature = 3;
                randomAccessFile.readFully(shortBuffer);
                entry.versionMadeBy = readShortLe(shortBuffer, 0);
                randomAccessFile.readFully(shortBuffer);
                entry.versionNeeded = readShortLe(shortBuffer, 0);
                // Flag bits: bit 0 of the first byte marks encryption, bit 3 a data descriptor,
                // and bit 3 of the second byte UTF-8 names.
                byte[] flagBytes = new byte[2];
                randomAccessFile.readFully(flagBytes);
                entry.encrypted = ZipBytes.isBitSet(flagBytes[0], 0);
                entry.hasDataDescriptor = ZipBytes.isBitSet(flagBytes[0], 3);
                entry.utf8Names = ZipBytes.isBitSet(flagBytes[1], 3);
                entry.generalPurposeFlag = (byte[]) flagBytes.clone();
                randomAccessFile.readFully(shortBuffer);
                entry.compressionMethod = ZipCodes.compressionMethodOf(readShortLe(shortBuffer, 0));
                randomAccessFile.readFully(intBuffer);
                entry.lastModified = readIntLe(intBuffer, 0);
                randomAccessFile.readFully(wordBuffer);
                entry.crc = rawIo.readLongLe(wordBuffer, 0);
                // The 8-byte buffer is zeroed before each 4-byte size read so its upper half is
                // zero and the size comes out unsigned.
                Arrays.fill(longBuffer, (byte) 0);
                randomAccessFile.readFully(longBuffer, 0, 4);
                entry.compressedSize = rawIo.readLongLe(longBuffer, 0);
                Arrays.fill(longBuffer, (byte) 0);
                randomAccessFile.readFully(longBuffer, 0, 4);
                entry.uncompressedSize = rawIo.readLongLe(longBuffer, 0);
                randomAccessFile.readFully(shortBuffer);
                int nameLength = readShortLe(shortBuffer, 0);
                entry.nameLength = nameLength;
                randomAccessFile.readFully(shortBuffer);
                entry.extraLength = readShortLe(shortBuffer, 0);
                randomAccessFile.readFully(shortBuffer);
                int commentLength = readShortLe(shortBuffer, 0);
                randomAccessFile.readFully(shortBuffer);
                entry.diskNumberStart = readShortLe(shortBuffer, 0);
                randomAccessFile.readFully(internalAttributes);
                randomAccessFile.readFully(wordBuffer);
                entry.externalAttributes = (byte[]) wordBuffer.clone();
                randomAccessFile.readFully(wordBuffer);
                entry.localHeaderOffset = rawIo.readLongLe(wordBuffer, 0);
                // An entry with an empty name aborts the whole parse.
                if (nameLength <= 0) {
                    throw new ZipFormatException("Invalid entry name in file header");
                }
                byte[] nameBytes = new byte[nameLength];
                randomAccessFile.readFully(nameBytes);
                String fileName = NameDecoder.decode(nameBytes, entry.utf8Names, null);
                entry.fileName = fileName;
                byte[] externalAttributes = entry.externalAttributes;
                byte firstAttribute = externalAttributes[0];
                if (firstAttribute == 0 || !ZipBytes.isBitSet(firstAttribute, 4)) {
                    byte lastAttribute = externalAttributes[3];
                    if ((lastAttribute == 0 || !ZipBytes.isBitSet(lastAttribute, 6)) && !fileName.endsWith("/")) {
                        fileName.endsWith("\\");
                    }
                }
                int extraLength = entry.extraLength;
                if (extraLength > 0) {
                    List extraFields;
                    // Fewer than 4 extra bytes cannot hold a field header, so they are skipped and
                    // no extra fields are recorded.
                    if (extraLength < 4) {
                        if (extraLength > 0) {
                            randomAccessFile.skipBytes(extraLength);
                        }
                        extraFields = null;
                    } else {
                        byte[] extraBytes = new byte[extraLength];
                        randomAccessFile.read(extraBytes);
                        try {
                            extraFields = parseExtraFields(extraBytes, extraLength);
                        } catch (Exception e) {
                            // A malformed extra block does not fail the entry; it is kept with an
                            // empty field list.
                            extraFields = Collections.EMPTY_LIST;
                        }
                    }
                    entry.extraFields = extraFields;
                }
                List entryExtras = entry.extraFields;
                if (entryExtras != null && entryExtras.size() > 0) {
                    // ZIP64 values override the 32-bit ones only where the extra field supplied
                    // them, that is, where they are not -1.
                    Zip64Info zip64Info = findZip64Extra(entry.extraFields, rawIo, entry.uncompressedSize, entry.compressedSize, entry.localHeaderOffset, entry.diskNumberStart);
                    if (zip64Info != null) {
                        entry.zip64Info = zip64Info;
                        long uncompressedSize = zip64Info.uncompressedSize;
                        if (uncompressedSize != -1L) {
                            entry.uncompressedSize = uncompressedSize;
                        }
                        long compressedSize = zip64Info.compressedSize;
                        if (compressedSize != -1L) {
                            entry.compressedSize = compressedSize;
                        }
                        long localHeaderOffset = zip64Info.localHeaderOffset;
                        if (localHeaderOffset != -1L) {
                            entry.localHeaderOffset = localHeaderOffset;
                        }
                        int diskNumberStart = zip64Info.diskNumberStart;
                        if (diskNumberStart != -1) {
                            entry.diskNumberStart = diskNumberStart;
                        }
                    }
                }
                // Runs after the extra fields are set because the AES record is read from them.
                parseAesExtra(entry, rawIo);
                if (commentLength > 0) {
                    byte[] commentBytes = new byte[commentLength];
                    randomAccessFile.readFully(commentBytes);
                    entry.fileComment = NameDecoder.decode(commentBytes, entry.utf8Names, null);
                }
                // Encrypted entries get method 4 when an AES record was found and 2 otherwise.
                if (entry.encrypted) {
                    entry.encryptionMethod = entry.aesRecord != null ? 4 : 2;
                }
                headers.add(entry);
            }
            centralDirectory.headers = headers;
            randomAccessFile.readFully(intBuffer);
            // After the entries, a further 4-byte signature may introduce a length-prefixed block,
            // which is read and discarded.
            if (readIntLe(intBuffer, 0) == 84233040L) {
                randomAccessFile.readFully(shortBuffer);
                int signatureLength = readShortLe(shortBuffer, 0);
                if (signatureLength > 0) {
                    byte[] signatureBytes = new byte[signatureLength];
                    randomAccessFile.readFully(signatureBytes);
                    new String(signatureBytes);
                }
            }
            targetModel.centralDirectory = centralDirectory;
            return (ZipModel) this.primary;
        } catch (Throwable undeclared) {
            // Rethrows any failure unchanged, checked or not.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Splits an extra block into fields, each a 2-byte header id, a 2-byte size and that many
     * bytes of data. Returns null when no field is present. Example: 01 00 08 00 followed by 8
     * bytes gives one field with id 1 and size 8, ending at offset 12.
     */
    public ArrayList parseExtraFields(byte[] data, int length) {
        ArrayList fields = new ArrayList<>();
        int offset = 0;
        if (length < 0 || length > data.length) {
            throw new IllegalArgumentException("invalid extra field length");
        }
        while (offset < length) {
            if (length - offset < 4) {
                throw new IllegalArgumentException("truncated extra field header");
            }
            ExtraField field = new ExtraField(7);
            field.headerId = readShortLe(data, offset);
            int dataSize = readShortLe(data, offset + 2);
            field.dataSize = dataSize;
            offset += 4;
            // A size that runs past length throws instead of reading beyond the block. A zero size
            // leaves the field's data null.
            if (dataSize > length - offset) {
                throw new IllegalArgumentException("truncated extra field data");
            }
            if (dataSize > 0) {
                byte[] fieldData = new byte[dataSize];
                System.arraycopy(data, offset, fieldData, 0, dataSize);
                field.data = fieldData;
            }
            offset += dataSize;
            fields.add(field);
        }
        if (fields.size() > 0) {
            return fields;
        }
        return null;
    }

    /**
     * Starts the realtime stream at once, but only while at least one listener is registered in
     * the set shared with the stream client.
     */
    public synchronized void flushPending() {
        if (!((LinkedHashSet) this.primary).isEmpty()) {
            ((RealtimeStreamClient) this.tertiary).scheduleStream(0L);
        }
    }

    /**
     * Queues the close on the call's executor. A CANCELLED status on a call whose deadline has
     * expired is turned into DEADLINE_EXCEEDED, with the stream's diagnostics in the description
     * and fresh empty headers.
     */
    public void deliverClose(CallStatus status, CallHeaders headers) {
        OutgoingCall call = (OutgoingCall) this.tertiary;
        CallDeadline deadline = call.callOptions.deadline;
        call.callContext.getClass();
        if (deadline == null) {
            deadline = null;
        }
        if (status.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            InsightList insight = new InsightList(2);
            call.stream.appendDiagnostics(insight);
            status = CallStatus.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + insight);
            headers = new CallHeaders();
        }
        TraceScope.detach();
        call.callExecutor.execute(new CloseTask(this, status, headers));
    }

    /**
     * Writes the low 16 bits of value little-endian through the 2-byte buffer; higher bits are
     * dropped.
     */
    public void writeUnsignedShort(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        byte[] buffer = (byte[]) this.primary;
        buffer[1] = (byte) (value >>> 8);
        buffer[0] = (byte) (value & 255);
        byteArrayOutputStream.write(buffer);
    }

    /**
     * Example: 1L gives {1, 0, 0, 0, 0, 0, 0, 0}; -1L gives eight bytes of 0xFF.
     */
    public static void writeLongLe(byte[] buffer, long value) {
        buffer[7] = (byte) (value >>> 56);
        buffer[6] = (byte) (value >>> 48);
        buffer[5] = (byte) (value >>> 40);
        buffer[4] = (byte) (value >>> 32);
        buffer[3] = (byte) (value >>> 24);
        buffer[2] = (byte) (value >>> 16);
        buffer[1] = (byte) (value >>> 8);
        buffer[0] = (byte) (value & 255);
    }

    /**
     * Records a state spec with its animator and attaches the shared end listener, so the listener
     * hears every added animator finish.
     */
    public void addState(int[] stateSpec, ValueAnimator animator) {
        StateAnimatorEntry entry = new StateAnimatorEntry(stateSpec, animator);
        animator.addListener((AnimationEndListener) this.tertiary);
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Upload callback role: keeps the url, the pending list and the controller for
     * onNetworkResponse.
     */
    public FilterSettings(UploadController controller, String url, ArrayList pending) {
        this.kind = 3;
        this.primary = url;
        this.secondary = pending;
        this.tertiary = controller;
    }

    /**
     * Generic constructor that stores the three objects in order under the given kind.
     */
    public FilterSettings(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * App set ID role: tertiary is the single-thread executor used by getAppSetIdInfo; secondary
     * is a scheduler.
     */
    public FilterSettings(Context context) {
        this.kind = 0;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        this.secondary = scheduler;
        this.tertiary = Executors.newSingleThreadExecutor();
        this.primary = context;
        // Starts a periodic job at once and repeats it every 86400 seconds (one day).
        scheduler.scheduleAtFixedRate(new PeriodicJob(13, this), 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * Telemetry role: -1 in tertiary means no record has been sent, which lets the first
     * onSessionEvent log immediately.
     */
    public FilterSettings(Context context, AnalyticsHost host) {
        this.kind = 2;
        this.tertiary = new AtomicLong(-1L);
        TelemetryOptions options = new TelemetryOptions("measurement:api");
        this.secondary = new TelemetryClient(context, TelemetryClient.API, options, ApiSettings.DEFAULT);
        this.primary = host;
    }

    /**
     * Keeps the given object in primary and its clone in secondary, and starts an empty list in
     * tertiary that clone() copies entry by entry.
     */
    public FilterSettings(com.google.android.gms.internal.measurement.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2 current) {
        this.kind = 21;
        this.primary = current;
        this.secondary = current.clone();
        this.tertiary = new ArrayList<>();
    }

    /**
     * View binding: root, bottom navigation and card view fill the slots; the RecyclerView is not
     * kept.
     */
    public FilterSettings(ConstraintLayout root, BottomNavigationView navigationView, CardView cardView, RecyclerView recyclerView) {
        this.kind = 6;
        this.primary = root;
        this.secondary = navigationView;
        this.tertiary = cardView;
    }

    /**
     * The plain object in secondary exists only as the lock logEvent synchronizes on.
     */
    public FilterSettings(BundleLogger logger) {
        this.kind = 16;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.secondary = new Object();
        this.primary = logger;
    }

    /**
     * The track format declares the container MIME type "video/mp2t" and the given sample MIME
     * type, both normalized; attachTo hands it to the sink.
     */
    public FilterSettings(String mimeType) {
        this.kind = 15;
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
        builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
        this.primary = new TrackFormat(builder);
    }

    /**
     * Realtime config role: the same LinkedHashSet goes into primary and into the stream client,
     * so flushPending sees listeners the client holds.
     */
    public FilterSettings(AppInstance app, InstallIdProvider installIdProvider, ConfigFetcher fetcher, ConfigCache cache, Context context, ConfigMetadata metadata, ScheduledExecutorService scheduler) {
        this.kind = 8;
        LinkedHashSet listeners = new LinkedHashSet<>();
        this.primary = listeners;
        this.tertiary = new RealtimeStreamClient(app, installIdProvider, fetcher, cache, context, listeners, metadata, scheduler);
        this.secondary = scheduler;
    }

    /**
     * Only the registry is kept; the other argument is not stored.
     */
    public FilterSettings(KeyRegistry registry, com.bumptech.glide.HvZkNVmi3eag7gs7_2 glide) {
        this.kind = 12;
        this.tertiary = registry;
    }

    /**
     * Emoji role. Each excluded code-point sequence is run through iterateGraphemes with a limit
     * of 1 and replaceAll set, which passes its trie match to the ExclusionMarker. This needs
     * secondary and tertiary set first.
     */
    public FilterSettings(kYUR61tPATc4uBZIeZvOvGJqKN7iWxp4Tx metadataSource, androidx.lifecycle.QPyPJjTeFb5YghQXiImFeZXldCtWF0t_2 factory, PaintGlyphChecker glyphChecker, Set exclusions) {
        this.kind = 18;
        this.primary = factory;
        this.secondary = metadataSource;
        this.tertiary = glyphChecker;
        if (!exclusions.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) exclusions) {
                String text = new String(codePoints, 0, codePoints.length);
                ExclusionMarker marker = new ExclusionMarker(text);
                iterateGraphemes(text, 0, text.length(), 1, true, marker);
            }
        }
    }

    /**
     * Audio chain: the caller's stages come first, then the silence skipper, then a speed and
     * pitch stage at neutral 1.0 with unset formats and empty buffers. Example: two stages give a
     * chain of four, with the added ones at indexes 2 and 3.
     */
    public FilterSettings(AudioStage[] stages) {
        this.kind = 25;
        SilenceSkipper silenceSkipper = new SilenceSkipper();
        SpeedPitchStage speedPitch = new SpeedPitchStage();
        speedPitch.speed = 1.0F;
        speedPitch.pitch = 1.0F;
        StreamFormat notSet = StreamFormat.NOT_SET;
        speedPitch.pendingInputFormat = notSet;
        speedPitch.pendingOutputFormat = notSet;
        speedPitch.inputFormat = notSet;
        speedPitch.outputFormat = notSet;
        ByteBuffer emptyBuffer = AudioStage.EMPTY_BUFFER;
        speedPitch.buffer = emptyBuffer;
        speedPitch.shortBuffer = emptyBuffer.asShortBuffer();
        speedPitch.outputBuffer = emptyBuffer;
        speedPitch.pendingOutputSampleRate = -1;
        AudioStage[] chain = new AudioStage[stages.length + 2];
        this.primary = chain;
        System.arraycopy(stages, 0, chain, 0, stages.length);
        this.secondary = silenceSkipper;
        this.tertiary = speedPitch;
        chain[stages.length] = silenceSkipper;
        chain[stages.length + 1] = speedPitch;
    }

    /**
     * Call listener role used by the RPC forwarding methods; tertiary must be the call whose
     * executor and state they read.
     */
    public FilterSettings(OutgoingCall call, CallListener listener) {
        this.kind = 23;
        this.tertiary = call;
        this.primary = listener;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, so checked
        // exceptions pass through untouched.
        throw (T) thrown;
    }
}
