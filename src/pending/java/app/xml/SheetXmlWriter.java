/*
 * Serves two unrelated jobs chosen by mode, reusing the same four untyped fields for each. As a
 * FilterSettings handler it writes indented XML into a StringBuilder held in data, taking prefix
 * resolution and namespace lists from a PdfLoadRequest held in target. startPrefixMapping queues a
 * namespace, the next startElement writes it as an xmlns attribute, and endElement closes the
 * element at the matching depth. In modes 3 and 4 it instead posts a runnable on the animation
 * frame of the view behind a bottom or side sheet behavior, keeping the latest requested value and
 * posting once while tagOpen stays set.
 */
package app.xml;

import lifecycle.ViewModelLazy;

import logging.ImageSetTask;
import logging.TaggedLog;

import app.network.PdfLoadRequest;

import ui.ActionScope;

import state.LoadState;

import android.view.View;

import com.google.android.gms.common.api.internal.ELkbvXPqHGD4jJkPY6fI_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import callbacks.SideSheetRunnable;

import tasks.BottomSheetRunnable;

import model.AppState;

import app.insets.WindowInsetsHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import dialog.NumberDialog;

import text.ModelComponent;
import text.XmlEscaper;

public final class SheetXmlWriter implements FilterSettings {
    // Selects which of the shared behaviors this instance performs.
    public final int mode;
    /**
     * Holds the PdfLoadRequest when writing XML, the source instance in mode 2, or the sheet
     * behavior in modes 3 and 4.
     */
    public Object target;
    /**
     * Holds the output StringBuilder when writing XML, the AppState array in mode 2, or the
     * runnable that modes 3 and 4 post.
     */
    public Object data;
    /**
     * While writing, true means the last start tag still lacks its closing '>', so the next event
     * chooses between '>' and ' />'; in sheet modes it marks a runnable already posted.
     */
    public boolean tagOpen;
    /**
     * Current element nesting, used as the number of tabs before each tag; in sheet modes it keeps
     * the last value given to scheduleUpdate.
     */
    public int depth;

    /**
     * Sets only the mode; the public fields stay null, false and zero until assigned from outside.
     */
    public SheetXmlWriter(int i) {
        this.mode = i;
    }

    public SheetXmlWriter(SheetXmlWriter sheetXmlWriter, AppState[] appStateArr, boolean z, int i) {
        this.mode = 2;
        this.target = sheetXmlWriter;
        this.data = appStateArr;
        // The flag can be true only when an array is given.
        this.tagOpen = appStateArr != null && z;
        this.depth = i;
    }

    public SheetXmlWriter(BottomSheetBehavior bottomSheetBehavior) {
        this.mode = 3;
        this.target = bottomSheetBehavior;
        // The runnable is built once here and reused for every post.
        this.data = new BottomSheetRunnable(26, this);
    }

    public SheetXmlWriter(SideSheetBehavior sideSheetBehavior) {
        this.mode = 4;
        this.target = sideSheetBehavior;
        this.data = new SideSheetRunnable(17, this);
    }

    /**
     * Builds a mode-2 instance that points back to this one as its target and carries over the
     * array, flag and depth; this instance's own target must be set.
     */
    public SheetXmlWriter copy() {
        ImageSetTask.require("execute parameter required", ((SheetXmlWriter) this.target) != null);
        return new SheetXmlWriter(this, (AppState[]) this.data, this.tagOpen, this.depth);
    }

    @Override // FilterSettings
    public final void endElement(LoadState loadState) {
        StringBuilder sb = (StringBuilder) this.data;
        // Depth drops first so the closing tag gets its start tag's indentation: a start written
        // at depth 1 used one tab and raised depth to 2, so closing lowers it back to 1 and writes
        // one tab.
        int i = this.depth - 1;
        this.depth = i;
        int i2 = 0;
        // A start tag still open means the element had no children, so it is closed in place as
        // self-closing.
        if (this.tagOpen) {
            sb.append(" />\n");
        } else {
            while (i2 < i) {
                sb.append("\t");
                i2++;
            }
            sb.append("</");
            String str = loadState.prefix;
            if (str != null) {
                // A prefix with no resolved mapping is written as given.
                String resolvePrefix = ((PdfLoadRequest) this.target).resolvePrefix(str);
                if (resolvePrefix != null) {
                    str = resolvePrefix;
                }
                sb.append(str);
                sb.append(":");
            }
            sb.append(loadState.localName).append(">\n");
        }
        this.tagOpen = false;
    }

    @Override // FilterSettings
    public final void endPrefixMapping(TaggedLog taggedLog) {
        PdfLoadRequest pdfLoadRequest = (PdfLoadRequest) this.target;
        // Removal relies on XmlNamespace.equals, so the first equal prefix and URI pair goes from
        // each list; a namespace already declared by startElement is no longer pending, and that
        // removal does nothing.
        XmlNamespace xmlNamespace = new XmlNamespace(taggedLog.tag, taggedLog.message);
        ((ArrayList) pdfLoadRequest.prefixMappings).remove(xmlNamespace);
        ((ArrayList) pdfLoadRequest.pendingNamespaces).remove(xmlNamespace);
    }

    /**
     * Mode 3 uses the bottom sheet behavior; every other mode goes to the side sheet branch.
     */
    public final void scheduleUpdate(int i) {
        switch (this.mode) {
            case 3:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                Reference weakReference = bottomSheetBehavior.YmUPv2nwwvF0O6uMj43t;
                // When the sheet has no live view nothing happens, and the value is not stored
                // either.
                if (weakReference != null && weakReference.get() != null) {
                    this.depth = i;
                    // While a post is outstanding, later calls only overwrite depth.
                    if (!this.tagOpen) {
                        View view = (View) bottomSheetBehavior.YmUPv2nwwvF0O6uMj43t.get();
                        BottomSheetRunnable bottomSheetRunnable = (BottomSheetRunnable) this.data;
                        WeakHashMap weakHashMap = ActionScope.viewStates;
                        view.postOnAnimation(bottomSheetRunnable);
                        this.tagOpen = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                Reference weakReference2 = sideSheetBehavior.yNppHM9Q3bSh6tz7C5trG4jqX16F;
                if (weakReference2 != null && weakReference2.get() != null) {
                    this.depth = i;
                    if (!this.tagOpen) {
                        View view2 = (View) sideSheetBehavior.yNppHM9Q3bSh6tz7C5trG4jqX16F.get();
                        SideSheetRunnable sideSheetRunnable = (SideSheetRunnable) this.data;
                        WeakHashMap weakHashMap2 = ActionScope.viewStates;
                        view2.postOnAnimation(sideSheetRunnable);
                        this.tagOpen = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // FilterSettings
    public final void startElement(NumberDialog numberDialog) {
        String str;
        PdfLoadRequest pdfLoadRequest = (PdfLoadRequest) this.target;
        StringBuilder sb = (StringBuilder) this.data;
        // A parent tag still open is finished with '>' before the child starts.
        if (this.tagOpen) {
            sb.append(">\n");
        }
        int i = this.depth;
        this.depth = i + 1;
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("\t");
        }
        sb.append('<');
        String str2 = (String) numberDialog.prefix;
        if (str2 != null) {
            String resolvePrefix = pdfLoadRequest.resolvePrefix(str2);
            if (resolvePrefix != null) {
                sb.append(resolvePrefix);
                sb.append(":");
            } else {
                sb.append((String) numberDialog.prefix);
                sb.append(":");
            }
        }
        sb.append((String) numberDialog.localName);
        // Queued namespaces are moved out and the queue emptied, so each is declared once, on the
        // first element started after its mapping.
        ArrayList arrayList = (ArrayList) pdfLoadRequest.pendingNamespaces;
        List emptyList = arrayList.isEmpty() ? Collections.EMPTY_LIST : new ArrayList();
        if (!arrayList.isEmpty()) {
            emptyList.addAll(arrayList);
            arrayList.clear();
        }
        if (!emptyList.isEmpty()) {
            Iterator it = emptyList.iterator();
            while (it.hasNext()) {
                XmlNamespace xmlNamespace = (XmlNamespace) it.next();
                sb.append(" xmlns:");
                sb.append(xmlNamespace.prefix);
                sb.append("=\"");
                sb.append(xmlNamespace.uri);
                sb.append("\"");
            }
        }
        // Set before the attributes are written: the tag stays unterminated so attributes, and
        // later the closing choice, can still be appended.
        this.tagOpen = true;
        for (ViewModelLazy viewModelLazy : (ViewModelLazy[]) ((WindowInsetsHolder) numberDialog.attributes).value) {
            sb.append(" ");
            String resolvePrefix2 = pdfLoadRequest.resolvePrefix((String) viewModelLazy.prefix);
            if (resolvePrefix2 == null) {
                resolvePrefix2 = (String) viewModelLazy.prefix;
            }
            // A null or empty prefix leaves the attribute unqualified.
            if (resolvePrefix2 != null && !resolvePrefix2.isEmpty()) {
                sb.append(resolvePrefix2);
                sb.append(':');
            }
            String str3 = (String) viewModelLazy.rawValue;
            XmlEscaper xmlEscaper = ModelComponent.escaper;
            xmlEscaper.getClass();
            // A null value leaves str null, which StringBuilder appends as the text null.
            if (str3 == null) {
                str = null;
            } else {
                try {
                    StringWriter stringWriter = new StringWriter(str3.length() * 2);
                    int length = str3.length();
                    int i3 = 0;
                    while (i3 < length) {
                        // escape returns how many code points it consumed and wrote; zero means
                        // this code point is copied unchanged, as two chars when it is a surrogate
                        // pair.
                        int escape = xmlEscaper.escape(str3, i3, stringWriter);
                        if (escape == 0) {
                            char[] chars = Character.toChars(Character.codePointAt(str3, i3));
                            stringWriter.write(chars);
                            i3 += chars.length;
                        } else {
                            // Steps past each consumed code point, so a surrogate pair advances
                            // the index by two.
                            for (int i4 = 0; i4 < escape; i4++) {
                                i3 += Character.charCount(Character.codePointAt(str3, i3));
                            }
                        }
                    }
                    str = stringWriter.toString();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            sb.append((String) viewModelLazy.localName);
            sb.append('=');
            sb.append('\"');
            sb.append(str);
            sb.append('\"');
        }
    }

    @Override // FilterSettings
    public final void startPrefixMapping(CacheRecord cacheRecord) {
        PdfLoadRequest pdfLoadRequest = (PdfLoadRequest) this.target;
        // The same pair goes into both lists: prefixMappings keeps it until endPrefixMapping, and
        // pendingNamespaces holds it until the next startElement declares it.
        XmlNamespace xmlNamespace = new XmlNamespace(cacheRecord.prefix, cacheRecord.uri);
        ((ArrayList) pdfLoadRequest.prefixMappings).add(xmlNamespace);
        ((ArrayList) pdfLoadRequest.pendingNamespaces).add(xmlNamespace);
    }
}
