/*
 * Keeps CacheRecord entries, each with a start, an optional end and a value, ordered by start
 * time, and answers queries about a playback position against them. insert keeps that order;
 * indexAfter locates a position in it, and get, floor, ceiling and removeBefore all rely on the
 * order.
 */
package media;

import collect.ImageSetTask;
import collect.StoragePermissions;
import collect.BoxFactory;
import collect.ChoiceItemIndex;
import records.CacheRecord;
import resolver.RecordResolver;
import util.Checks;

import java.util.ArrayList;

// -9223372036854775807L marks an unset time
public final class ActionHandler implements RecordResolver {
	/**
	 * Raw list of CacheRecord, ascending by timeUs; records with an equal start keep arrival
	 * order.
	 */
	public ArrayList records;
	
	public ActionHandler(int kind) {
		switch (kind) {
			case 1: records = new ArrayList(20);
					break;
			case 2: records = new ArrayList();
					break;
			default: records = new ArrayList();
					break;
		}
	}
	
	// Keeps the records sorted by start time; returns whether the new record covers positionUs
	@Override
	public boolean insert(CacheRecord record, long positionUs) {
		ArrayList list = records;
		
		long timeUs = record.timeUs;

		Checks.checkArgument(timeUs != -9223372036854775807L);

		// Starts as whether the record's own interval [timeUs, endTimeUs) holds positionUs.
		boolean covers = timeUs <= positionUs && (record.endTimeUs == -9223372036854775807L || positionUs < record.endTimeUs);
		for(int i = list.size() - 1; i >= 0; --i) {
			if(timeUs >= ((CacheRecord)list.get(i)).timeUs) {
				list.add(i + 1, record);
				return covers;
			}

			// A later-starting record that has already begun by positionUs takes over: existing
			// start 10, new start 5, position 12 gives false.
			if(((CacheRecord)list.get(i)).timeUs <= positionUs) {
				covers = false;
			}
		}

		list.add(0, record);
		return covers;
	}
	
	/**
	 * First index starting strictly after positionUs, or size(): starts 0, 10, 20 at position 10
	 * give 2.
	 */
	public int indexAfter(long positionUs) {
		ArrayList list = records;

		for(int i = 0; i < list.size(); ++i) {
			if(positionUs < ((CacheRecord)list.get(i)).timeUs) {
				return i;
			}
		}
		return list.size();
	}
	
	@Override
	public void clear() {
		records.clear();
	}

	@Override
	public long floor(long positionUs) {
		ArrayList list = records;

		// Latest start or end at or before positionUs: with [0, end 5] then [10], position 7
		// returns 5.
		if(!list.isEmpty() && positionUs >= ((CacheRecord) list.get(0)).timeUs) {
			for(int i = 1; i < list.size(); ++i) {
				long timeUs = ((CacheRecord) list.get(i)).timeUs;
				if(positionUs == timeUs) {
					return timeUs;
				}

				if(positionUs < timeUs) {
					CacheRecord previous = (CacheRecord) list.get(i - 1);
					if(previous.endTimeUs != -9223372036854775807L && previous.endTimeUs <= positionUs) {
						return previous.endTimeUs;
					}else {
						return previous.timeUs;
					}
				}
			}

			CacheRecord last = (CacheRecord) ChoiceItemIndex.last(list);
			return last.endTimeUs != -9223372036854775807L && positionUs >= last.endTimeUs?last.endTimeUs:last.timeUs;
		}else {
			return -9223372036854775807L;
		}
	}

	@Override
	public BoxFactory get(long positionUs) {
		int i = indexAfter(positionUs);
		// Before the first start, or after the current record has ended, nothing applies.
		if(i == 0) {
			ImageSetTask defaultTask = BoxFactory.defaultTask;
			return StoragePermissions.EMPTY;
		}else {
			CacheRecord previous = (CacheRecord) records.get(i - 1);
			if(previous.endTimeUs != -9223372036854775807L && positionUs >= previous.endTimeUs) {
				ImageSetTask defaultTask = BoxFactory.defaultTask;
				return StoragePermissions.EMPTY;
			}
			return previous.value;
		}
	}
	
	@Override
	public void removeBefore(long positionUs) {
		ArrayList list = records;

		int i = indexAfter(positionUs);
		if(i == 0) {
			return;
		}

		long endTimeUs = ((CacheRecord)list.get(i - 1)).endTimeUs;
		int k = i - 1;

		// Keeps the record in effect at positionUs unless it ended strictly earlier: starts 0, 10,
		// 20 at 15 drop the first, or the first two if the second ended at 12.
		if(endTimeUs != -9223372036854775807L && endTimeUs < positionUs){k = i;}	

		list.subList(0, k).clear();
	}

	@Override
	public long ceiling(long positionUs) {
		ArrayList list = records;

		if(list.isEmpty()) {
			// An empty list yields Long.MIN_VALUE here, not the unset marker.
			return Long.MIN_VALUE;
		}
		
		if(positionUs < ((CacheRecord) list.get(0)).timeUs) {
			return ((CacheRecord) list.get(0)).timeUs;
		}

		for(int i = 1; i < list.size(); ++i) {
			long timeUs = ((CacheRecord)list.get(i)).timeUs;
			long nextTimeUs = ((CacheRecord)list.get(i)).timeUs;
			if(positionUs < timeUs) {
				long endTimeUs = ((CacheRecord)list.get(i - 1)).endTimeUs;
				// Previous record's end if it falls between positionUs and the next start, else
				// that start: [0, end 5], [10] at 3 give 5.
				if(endTimeUs != -9223372036854775807L && endTimeUs > positionUs && endTimeUs < nextTimeUs) {
					return endTimeUs;
				}else {
					return nextTimeUs;
				}
			}
		}

		CacheRecord last = (CacheRecord)ChoiceItemIndex.last(list);
		return last.endTimeUs != -9223372036854775807L && positionUs < last.endTimeUs? last.endTimeUs : Long.MIN_VALUE;
	}

}
