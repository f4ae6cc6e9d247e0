/*
 * Builds the 512-byte little-endian header: a fixed magic and version, then the file and list
 * counts and the start offset of each later section, followed by zero padding. The setters only
 * store values until toByteBuffer writes them; the two count setters also check the combined
 * limit.
 */
package org.lansano.archoslib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Header extends Section {
	private static final byte[] magic = { 0x4A, 0x42, 0x4D, 0x4C }; // JBML
	private static final int VERSION = 0x00000102;
	private static final int MAX_NUMBER = 0x00010000;
	private int num_files;
	private int num_lists;
	private int offset_files;
	private int offset_lists;
	private int offset_list_entries;
	private int offset_paths;
	private int offset_strings;
	private int offset_private_data;
	private int search_list;
	/**
	 * 4 magic bytes, 4 version bytes and 36 bytes for nine ints leave 468 zero bytes, making the
	 * buffer exactly 512.
	 */
	private static final byte[] RES = new byte[468];
	/* (non-Javadoc)
	 * @see org.lansano.archoslib.Section#toByteBuffer()
	 */
	protected ByteBuffer toByteBuffer() {
		ByteBuffer rest = ByteBuffer.allocate(512);
		rest.order(ByteOrder.LITTLE_ENDIAN);
		rest.put(magic);
		rest.putInt(VERSION);
		// The ints land at byte offsets 8 to 40 in field order, so num_files is at 8 and
		// search_list at 40.
		rest.putInt(num_files);
		rest.putInt(num_lists);
		rest.putInt(offset_files);
		rest.putInt(offset_lists);
		rest.putInt(offset_list_entries);
		rest.putInt(offset_paths);
		rest.putInt(offset_strings);
		rest.putInt(offset_private_data);
		rest.putInt(search_list);
		rest.put(RES);
		rest.flip();

		return rest;
	}

	/**
	 * @param in_num_files
	 */
	protected void setNum_files(int in_num_files) {
		num_files = in_num_files;
		checkMaximum();
	}
	/**
	 * Each count setter checks against the other count's current value, so the sum must stay below
	 * 65536: 65535 files and lists together pass, one more throws.
	 */
	private void checkMaximum(){
		if (num_files + num_lists >= MAX_NUMBER)
			throw new RuntimeException(
					"To many Files and Lists the sum of Files and Lists has to be <="
							+ MAX_NUMBER);
	}
	/**
	 * @param in_num_lists
	 */
	protected void setNum_lists(int in_num_lists) {
		num_lists = in_num_lists;
		checkMaximum();
	}

	/**
	 * @param in_offset_files
	 */
	protected void setOffset_files(int in_offset_files) {
		offset_files = in_offset_files;
	}

	/**
	 * @param offset_list_entries_in
	 */
	protected void setOffset_list_entries(int offset_list_entries_in) {
		offset_list_entries = offset_list_entries_in;
	}

	/**
	 * @param offset_lists_in
	 */
	protected void setOffset_lists(int offset_lists_in) {
		offset_lists = offset_lists_in;
	}

	/**
	 * @param offset_paths_in
	 */
	protected void setOffset_paths(int offset_paths_in) {
		offset_paths = offset_paths_in;
	}

	/**
	 * @param offset_private_data_in
	 */
	protected void setOffset_private_data(int offset_private_data_in) {
		offset_private_data = offset_private_data_in;
	}

	/**
	 * @param offset_strings_in
	 */
	protected void setOffset_strings(int offset_strings_in) {
		offset_strings = offset_strings_in;
	}

	/**
	 * @param search_list_in
	 */
	protected void setSearch_list(int search_list_in) {
		search_list = search_list_in;
	}

}
