/*
 * Observer that forwards each emitted value, cast to a raw List, straight to the file manager
 * activity's loadFiles.
 */
package app.filemanager;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FileListUpdateObserver implements Observer {

  public final FreFileManagerActivity activity;

  public FileListUpdateObserver(FreFileManagerActivity freFileManagerActivity) {
    this.activity = freFileManagerActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    // Null passes through the cast unchanged, and loadFiles must handle it.
    activity.loadFiles((List) obj);
  }
}
