/*
 * Observer that passes each emitted value to the file manager activity's loadFiles, cast to a
 * List.
 */
package app.filemanager;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FileListObserver implements Observer {

  public final FreFileManagerActivity activity;

  public FileListObserver(FreFileManagerActivity freFileManagerActivity) {
    this.activity = freFileManagerActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    // The raw cast lets null through to loadFiles; a value that is not a List throws
    // ClassCastException here.
    activity.loadFiles((List) obj);
  }
}
